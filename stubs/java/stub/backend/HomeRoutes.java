/*
 * Part of the back-end stand-in (see BackendServer): the paths of the home page (project figures,
 * banner news, shortcuts): the figures are counted from the seed lifts, the banner items from the
 * seed "news", whose images and articles the stand-in serves itself.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HomeRoutes {
    private final BackendServer server;

    HomeRoutes(BackendServer server) {
        this.server = server;
        server.route("/api/zhdt-view-service/v1/statistic/get-auth-ele-mix-data", true, this::figures);
        server.route("/api/zhdt-view-service/v1/common/get-last-rotation-chart", true, this::news);
    }

    private JsonObject figures(BackendServer.Request request) {
        int online = 0;
        int fault = 0;
        int faultsToday = 0;
        JsonArray lifts = LiftRoutes.lifts(server, request.query.get("projectId"), null);
        for (JsonElement element : lifts) {
            JsonObject lift = element.getAsJsonObject();
            online += lift.get("online").getAsBoolean() ? 1 : 0;
            fault += lift.get("fault").getAsBoolean() ? 1 : 0;
            faultsToday += lift.get("faultsToday").getAsInt();
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalEleNum", lifts.size());
        data.addProperty("onlineEleNum", online);
        data.addProperty("faultEleNum", fault);
        data.addProperty("todayFaultEleNum", faultsToday);
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, server.gson.toJson(data), null);
    }

    private JsonObject news(BackendServer.Request request) {
        JsonArray items = new JsonArray();
        for (JsonElement element : server.seed.getAsJsonArray("news")) {
            JsonObject news = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", news.get("id"));
            item.add("title", news.get("title"));
            item.addProperty("chartUrl", server.url() + BackendServer.FILES + news.get("image").getAsString());
            item.addProperty("h5Url", server.url() + BackendServer.FILES + news.get("article").getAsString());
            items.add(item);
        }
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, server.gson.toJson(items), items.size());
    }
}
