/*
 * Part of the back-end stand-in (see BackendServer): the project's lifts, as every area reads them,
 * from the seed's "lifts" (each with the cloud-set modules it offers) and "projects".
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class LiftRoutes {
    /** The modules of /settings/module that are lift lists, in the order the app reads them. */
    private static final String[] MODULES = {"stationControl", "efficiency", "energy", "doorOpening", "nsFloor",
            "constantMovement", "standbyFloor", "homeRoom", "upPeak", "escalatorRun", "escalatorLight"};

    private final BackendServer server;

    LiftRoutes(BackendServer server) {
        this.server = server;
        server.route("/api/zhdt-view-service/v1/elevator/get-auth-all-ele-list", true, this::eleList);
        server.route("/api/zhdt-view-service/v1/settings/module", true, this::modules);
    }

    /** The lifts of a project (the seed's own objects), those that offer the module when one is given. */
    static JsonArray lifts(BackendServer server, String projectId, String module) {
        JsonArray lifts = new JsonArray();
        for (JsonElement element : server.seed.getAsJsonArray("lifts")) {
            JsonObject lift = element.getAsJsonObject();
            if (lift.get("projectId").getAsString().equals(projectId)
                    && (module == null || module.isEmpty() || lift.getAsJsonArray("modules").contains(new JsonPrimitive(module)))) {
                lifts.add(lift);
            }
        }
        return lifts;
    }

    private JsonObject eleList(BackendServer.Request request) {
        JsonArray lifts = lifts(server, request.query.get("projectId"), request.query.get("module"));
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, server.gson.toJson(lifts), lifts.size());
    }

    private JsonObject modules(BackendServer.Request request) {
        String projectId = request.query.get("projectId");
        JsonObject data = new JsonObject();
        for (String module : MODULES) {
            data.add(module, lifts(server, projectId, module));
        }
        String aiScreen = "false";
        for (JsonElement project : server.seed.getAsJsonArray("projects")) {
            if (project.getAsJsonObject().get("projectId").getAsString().equals(projectId)) {
                aiScreen = project.getAsJsonObject().get("aiScreen").getAsString();
            }
        }
        data.addProperty("aiScreen", aiScreen);
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, server.gson.toJson(data), null);
    }
}
