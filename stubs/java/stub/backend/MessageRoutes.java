/*
 * Part of the back-end stand-in (see BackendServer): the paths of the main screen's push notices and the message centre.
 * The messages are the seed's "messages" (each with the account it was sent to and whether it was
 * read); the list pages them newest first, all of them or the unread ones, and "read all" marks
 * every message of the account read.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class MessageRoutes {
    private final BackendServer server;
    /** The ids of the messages read. */
    private final Set<Integer> read = new HashSet<>();

    MessageRoutes(BackendServer server) {
        this.server = server;
        for (JsonElement element : server.seed.getAsJsonArray("messages")) {
            JsonObject message = element.getAsJsonObject();
            if (message.get("read").getAsBoolean()) {
                read.add(message.get("id").getAsInt());
            }
        }
        server.route("/api/zhdt-message-service/v1/message/get/list/page", true, this::listPage);
        server.route("/api/zhdt-message-service/v1/message/read/all", true, this::readAll);
    }

    /** The account's messages, newest first; only the unread ones for scope UNREAD. */
    private List<JsonObject> messages(String account, boolean unreadOnly) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement element : server.seed.getAsJsonArray("messages")) {
            JsonObject message = element.getAsJsonObject();
            if (message.get("account").getAsString().equals(account)
                    && !(unreadOnly && read.contains(message.get("id").getAsInt()))) {
                messages.add(message);
            }
        }
        messages.sort((a, b) -> b.get("sendDate").getAsString().compareTo(a.get("sendDate").getAsString()));
        return messages;
    }

    private JsonObject listPage(BackendServer.Request request) {
        String scope = request.query.get("scope");
        if (!"ALL".equals(scope) && !"UNREAD".equals(scope)) {
            return server.reply("4001", "参数错误", "", null);
        }
        List<JsonObject> messages = messages(request.query.get("account"), scope.equals("UNREAD"));
        int page = Integer.parseInt(request.query.get("page"));
        int pageSize = Integer.parseInt(request.query.get("pageSize"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(page * pageSize, messages.size()); i++) {
            JsonObject message = messages.get(i).deepCopy();
            message.remove("account");
            message.remove("read");
            data.add(message);
        }
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, server.gson.toJson(data), messages.size());
    }

    private JsonObject readAll(BackendServer.Request request) {
        String account = JsonParser.parseString(request.body).getAsJsonObject().get("account").getAsString();
        for (JsonObject message : messages(account, false)) {
            read.add(message.get("id").getAsInt());
        }
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, "", null);
    }
}
