/*
 * Part of the back-end stand-in (see BackendServer): the paths of cloud view (project overview, the lift list, the alarm records).
 * A lift's state is "offline" when it is not online, "fault" while one of its fault alarms awaits or is under repair
 * (ServiceRoutes.underRepair), else its runState. The alarms are the
 * seed's "alarms" (each dated so many days before today) and those the lifts in the field report later through
 * FIELD_EVENT (as the real back end hears of them from the lifts), newest first. The live data of the lift list are the
 * seed's "liftPositions" (by device name), and what the user may view of a lift are its "viewsOpened".
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CloudViewRoutes {
    /** Where a lift in the field reports an alarm: a seed alarm without its day and time (eleId, type "fault" or "event", eventName, hasVideo, ...). */
    static final String FIELD_EVENT = "/stub/field/event";
    private static final String[] STATES = {"run", "stop", "fault", "repair", "special", "offline"};
    private static final String[] VIEWS = {"Energy", "Base", "SavedEnergy", "Video", "Detail"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final BackendServer server;
    /** The alarms reported from the field, each as a seed alarm with its "happenTime". */
    private final List<JsonObject> reported = new ArrayList<>();

    CloudViewRoutes(BackendServer server) {
        this.server = server;
        server.route("/api/zhdt-care-service/v1/event/get-event-today-list", true, this::todayList);
        server.route("/api/zhdt-care-service/v1/event/get-event-list", true, this::eventList);
        server.route("/api/zhdt-view-service/v1/statistic/get-auth-run-state-count", true, this::stateCount);
        server.route("/api/zhdt-view-service/real-time-data/v2/getProjectEleList", true, this::projectEleList);
        server.route("/api/zhdt-view-service/real-time-data/batchHighSpeedListData", true, this::highSpeed);
        server.route("/api/zhdt-view-service/real-time-data/batchLowSpeedListData", true, this::lowSpeed);
        server.route("/api/zhdt-view-service/v1/common/get-view-pot-com", true, this::viewFlags);
        server.route(FIELD_EVENT, false, this::fieldEvent);
    }

    String state(JsonObject lift) {
        return !lift.get("online").getAsBoolean() ? "offline" : faulty(lift) ? "fault" : lift.get("runState").getAsString();
    }

    boolean faulty(JsonObject lift) {
        for (JsonObject alarm : alarms()) {
            if (alarm.get("eleId").getAsString().equals(lift.get("eleId").getAsString()) && alarm.get("type").getAsString().equals("fault")
                    && server.service.underRepair(alarm.has("workOrderId") ? alarm.get("workOrderId").getAsString() : null)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject lift(String key, String value) {
        for (JsonElement element : server.seed.getAsJsonArray("lifts")) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean opened(String eleId, String view) {
        JsonObject views = server.seed.getAsJsonObject("viewsOpened");
        return views.has(eleId) && views.getAsJsonArray(eleId).contains(new JsonPrimitive(view));
    }

    /** Every alarm as the app reads it (AlarmItemDomain), with its lift's projectId, contract number and type, newest first. */
    List<JsonObject> alarms() {
        List<JsonObject> alarms = new ArrayList<>();
        for (JsonElement element : server.seed.getAsJsonArray("alarms")) {
            JsonObject alarm = element.getAsJsonObject().deepCopy();
            LocalDate day = LocalDate.now().minusDays(alarm.remove("daysAgo").getAsInt());
            alarm.addProperty("happenTime", day + " " + alarm.remove("time").getAsString());
            alarms.add(alarm);
        }
        for (JsonObject alarm : reported) {
            alarms.add(alarm.deepCopy());
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject alarm : alarms) {
            String eleId = alarm.get("eleId").getAsString();
            JsonObject lift = lift("eleId", eleId);
            alarm.add("projectId", lift.get("projectId"));
            alarm.add("eleContractNo", lift.get("eleContractNo"));
            alarm.add("eleLocalName", lift.get("eleLocalName"));
            alarm.add("installPosition", lift.get("installPosition"));
            alarm.add("camera", lift.get("camera"));
            alarm.addProperty("viewVideoCommerceFlag", opened(eleId, "Video"));
            alarm.addProperty("eventType", alarm.get("type").getAsString().equals("fault") ? "故障处理" : "事件记录");
            items.add(alarm);
        }
        items.sort((a, b) -> b.get("happenTime").getAsString().compareTo(a.get("happenTime").getAsString()));
        return items;
    }

    /** The alarm as the app gets it: without the fields it is chosen by. */
    private static JsonObject item(JsonObject alarm) {
        JsonObject item = alarm.deepCopy();
        item.remove("projectId");
        item.remove("eleContractNo");
        item.remove("type");
        return item;
    }

    private JsonObject todayList(BackendServer.Request request) {
        String today = LocalDate.now().toString();
        JsonArray data = new JsonArray();
        for (JsonObject alarm : alarms()) {
            if (alarm.get("projectId").getAsString().equals(request.query.get("projectId"))
                    && alarm.get("happenTime").getAsString().startsWith(today)) {
                data.add(item(alarm));
            }
        }
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, server.gson.toJson(data), data.size());
    }

    /** The project's alarms of the type (all when empty), lift (any when empty) and days (startTime..endTime), one page. */
    private JsonObject eventList(BackendServer.Request request) {
        Map<String, String> query = request.query;
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject alarm : alarms()) {
            String day = alarm.get("happenTime").getAsString().substring(0, 10);
            if (alarm.get("projectId").getAsString().equals(query.get("projectId"))
                    && (query.get("eventType").isEmpty() || alarm.get("type").getAsString().equals(query.get("eventType")))
                    && (query.get("eleId").isEmpty() || alarm.get("eleId").getAsString().equals(query.get("eleId")))
                    && (query.get("eleContractNo").isEmpty() || alarm.get("eleContractNo").getAsString().equals(query.get("eleContractNo")))
                    && day.compareTo(query.get("startTime")) >= 0 && day.compareTo(query.get("endTime")) <= 0) {
                chosen.add(alarm);
            }
        }
        int page = Integer.parseInt(query.get("page"));
        int pageSize = Integer.parseInt(query.get("pageSize"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(page * pageSize, chosen.size()); i++) {
            data.add(item(chosen.get(i)));
        }
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, server.gson.toJson(data), chosen.size());
    }

    /** The project's lifts by state: {elevator: {all, run, stop, fault, repair, special, offline}, escalator: {...}}. */
    private JsonObject stateCount(BackendServer.Request request) {
        Map<String, JsonObject> counts = new LinkedHashMap<>();
        counts.put("elevator", new JsonObject());
        counts.put("escalator", new JsonObject());
        for (JsonObject count : counts.values()) {
            count.addProperty("all", 0);
            for (String state : STATES) {
                count.addProperty(state, 0);
            }
        }
        for (JsonElement element : LiftRoutes.lifts(server, request.query.get("projectId"), null)) {
            JsonObject lift = element.getAsJsonObject();
            JsonObject count = counts.get(lift.get("eleType").getAsString().equals("扶梯") ? "escalator" : "elevator");
            count.addProperty("all", count.get("all").getAsInt() + 1);
            count.addProperty(state(lift), count.get(state(lift)).getAsInt() + 1);
        }
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, server.gson.toJson(counts), null);
    }

    /** The project's lifts in their groups (group1): [{groupName, eleList: [{eleId, deviceName, eleLocalName}]}]. */
    private JsonObject projectEleList(BackendServer.Request request) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement element : LiftRoutes.lifts(server, request.query.get("projectId"), null)) {
            JsonObject lift = element.getAsJsonObject();
            JsonObject ele = new JsonObject();
            ele.add("eleId", lift.get("eleId"));
            ele.add("deviceName", lift.get("deviceName"));
            ele.add("eleLocalName", lift.get("eleLocalName"));
            groups.computeIfAbsent(lift.get("group1").getAsString(), k -> new JsonArray()).add(ele);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("groupName", group.getKey());
            item.add("eleList", group.getValue());
            data.add(item);
        }
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, server.gson.toJson(data), data.size());
    }

    /** Where the lifts asked for ([{deviceName}]) are: [{deviceName, floor, direction, door}]. */
    private JsonObject highSpeed(BackendServer.Request request) {
        JsonObject positions = server.seed.getAsJsonObject("liftPositions");
        JsonArray data = new JsonArray();
        for (JsonElement asked : JsonParser.parseString(request.body).getAsJsonArray()) {
            String deviceName = asked.getAsJsonObject().get("deviceName").getAsString();
            if (positions.has(deviceName)) {
                JsonObject item = positions.getAsJsonObject(deviceName).deepCopy();
                item.addProperty("deviceName", deviceName);
                data.add(item);
            }
        }
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, server.gson.toJson(data), data.size());
    }

    /** The states of the lifts asked for ([{deviceName}]): [{deviceName, online, state}]. */
    private JsonObject lowSpeed(BackendServer.Request request) {
        JsonArray data = new JsonArray();
        for (JsonElement asked : JsonParser.parseString(request.body).getAsJsonArray()) {
            JsonObject lift = lift("deviceName", asked.getAsJsonObject().get("deviceName").getAsString());
            if (lift != null) {
                JsonObject item = new JsonObject();
                item.add("deviceName", lift.get("deviceName"));
                item.add("online", lift.get("online"));
                item.addProperty("state", state(lift));
                data.add(item);
            }
        }
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, server.gson.toJson(data), data.size());
    }

    /** What the user may view of the lift: {hasViewEnergy, hasViewBase, hasViewSavedEnergy, hasViewVideo, hasViewDetail}. */
    private JsonObject viewFlags(BackendServer.Request request) {
        JsonObject data = new JsonObject();
        for (String view : VIEWS) {
            data.addProperty("hasView" + view, opened(request.query.get("eleId"), view));
        }
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, server.gson.toJson(data), null);
    }

    private JsonObject fieldEvent(BackendServer.Request request) {
        JsonObject alarm = JsonParser.parseString(request.body).getAsJsonObject();
        if (lift("eleId", alarm.get("eleId").getAsString()) == null) {
            return server.reply("4001", "电梯不存在", "", null);
        }
        alarm.addProperty("happenTime", LocalDateTime.now().format(TIME));
        reported.add(alarm);
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, "", null);
    }
}
