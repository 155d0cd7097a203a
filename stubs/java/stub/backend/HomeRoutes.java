/*
 * Part of the back-end stand-in (see BackendServer): the paths of the home page (project figures,
 * banner news, shortcuts): the figures are counted from the seed lifts and the alarms (seed and reported, see
 * CloudViewRoutes): the faulty lifts and today's fault alarms. The banner items come from the
 * seed "news", whose images and articles the stand-in serves itself.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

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
        String projectId = request.query.get("projectId");
        JsonArray lifts = LiftRoutes.lifts(server, projectId, null);
        for (JsonElement element : lifts) {
            JsonObject lift = element.getAsJsonObject();
            online += lift.get("online").getAsBoolean() ? 1 : 0;
            fault += server.cloudView.faulty(lift) ? 1 : 0;
        }
        for (JsonObject alarm : server.cloudView.alarms()) {
            faultsToday += alarm.get("projectId").getAsString().equals(projectId) && alarm.get("type").getAsString().equals("fault")
                    && alarm.get("happenTime").getAsString().startsWith(LocalDate.now().toString()) ? 1 : 0;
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
