/*
 * Part of the back-end stand-in (see BackendServer): the paths of one lift, part A (status, video and talk, maintenance, work orders).
 * The archive is the seed lift's; its live data start from the seed's "liftPositions": an elevator whose real-time upload
 * the app has switched on (set-ele-real-time-upload, for "liftDetail"."rtDuration" seconds) moves a floor a second
 * between its "floors" and turns at either end, else it stays where the seed puts it. A lift with a camera streams;
 * the voice line is TalkSocketServer. A lift in "blocked" can be released once. Maintenance plans and records are the
 * lift's maintenance orders of the seed's "service" (as the seed has them: signing them in cloud service is not seen
 * here), a work order's detail is its repair order there with the seed's "workOrders" entry.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LiftDetailRoutes {
    private static final String CARE = "/api/zhdt-care-service/v1/care/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final BackendServer server;
    private final JsonObject detail;
    /** eleId -> when its real-time upload was last switched on (ms). */
    private final Map<String, Long> uploading = new HashMap<>();
    /** The lifts released since the server started. */
    private final Set<String> released = new HashSet<>();

    LiftDetailRoutes(BackendServer server) {
        this.server = server;
        this.detail = server.seed.getAsJsonObject("liftDetail");
        server.route("/api/zhdt-view-service/v1/elevator/get-ele-detail", true, this::archive);
        server.route("/api/zhdt-view-service/real-time-data/highSpeedDetailData", true, this::highSpeed);
        server.route("/api/zhdt-view-service/real-time-data/lowSpeedDetailData", true, this::lowSpeed);
        server.route("/api/zhdt-view-service/v1/common/get-common-value", true, this::commonValue);
        server.route("/api/zhdt-view-service/v1/iot-studio/set-ele-real-time-upload", true, this::realTimeUpload);
        server.route(CARE + "query/camera-install", true, this::cameraInstalled);
        server.route(CARE + "query/camera-online", true, this::cameraOnline);
        server.route(CARE + "query/camera/stream", true, this::cameraStream);
        server.route(TalkSocketServer.PATH, true, this::talkLine);
        server.route(CARE + "query-relieve-blocked", true, this::blocked);
        server.route(CARE + "relieve-blocked", true, this::relieve);
        server.route("/api/zhdt-serve-service/v1/maintenance/auth/get-maintenance", true, this::maintenance);
        server.route("/api/zhdt-care-service/v1/event/get-fault-detail", true, this::faultDetail);
    }

    private JsonObject lift(String key, String value) {
        for (JsonElement element : server.seed.getAsJsonArray("lifts")) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject ok(String data) {
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, data, null);
    }

    private JsonObject noLift() {
        return server.reply("4001", "电梯不存在", "", null);
    }

    /** EleArchivesDomain of the lift, with its project's name. */
    private JsonObject archive(BackendServer.Request request) {
        JsonObject lift = lift("eleId", request.query.get("eleId"));
        if (lift == null) {
            return noLift();
        }
        JsonObject data = new JsonObject();
        for (String key : new String[]{"eleId", "projectId", "eleLocalName", "eleContractNo", "eleType", "eleModel", "serviceYear",
                "installAddress", "mainArea", "subArea", "group1", "group2", "group3", "enable"}) {
            data.add(key, lift.get(key));
        }
        data.add("instalPosition", lift.get("installPosition"));
        for (JsonElement project : server.seed.getAsJsonArray("projects")) {
            if (project.getAsJsonObject().get("projectId").getAsString().equals(lift.get("projectId").getAsString())) {
                data.add("projectName", project.getAsJsonObject().get("projectName"));
            }
        }
        return ok(server.gson.toJson(data));
    }

    /** Where the lift is now: {deviceName, floor, direction, door}. */
    private JsonObject highSpeed(BackendServer.Request request) {
        String deviceName = request.query.get("deviceName");
        JsonObject lift = lift("deviceName", deviceName);
        if (lift == null) {
            return noLift();
        }
        JsonObject data = server.seed.getAsJsonObject("liftPositions").getAsJsonObject(deviceName).deepCopy();
        data.addProperty("deviceName", deviceName);
        Long since = uploading.get(lift.get("eleId").getAsString());
        JsonArray floors = detail.getAsJsonObject("floors").getAsJsonArray(deviceName);
        String direction = data.get("direction").getAsString();
        if (since != null && floors != null && !direction.equals("stop")) {
            int low = floors.get(0).getAsInt();
            int high = floors.get(1).getAsInt();
            // One floor a second from the seed's floor, up or down as it goes, turning at either end.
            int span = high - low;
            int start = Integer.parseInt(data.get("floor").getAsString()) - low;
            int step = (int) ((System.currentTimeMillis() - since) / 1000);
            int at = direction.equals("up") ? start + step : 2 * span - start + step;
            at %= 2 * span;
            data.addProperty("floor", String.valueOf(low + (at <= span ? at : 2 * span - at)));
            data.addProperty("direction", at < span ? "up" : "down");
            data.addProperty("door", "close");
        }
        return ok(server.gson.toJson(data));
    }

    /** The lift's state: {deviceName, online, state}, state as the lift list reads it. */
    private JsonObject lowSpeed(BackendServer.Request request) {
        JsonObject lift = lift("deviceName", request.query.get("deviceName"));
        if (lift == null) {
            return noLift();
        }
        JsonObject data = new JsonObject();
        data.add("deviceName", lift.get("deviceName"));
        data.add("online", lift.get("online"));
        data.addProperty("state", server.cloudView.state(lift));
        return ok(server.gson.toJson(data));
    }

    /** The value of a lookup: the seconds a switched-on real-time upload lasts (rtDuration). */
    private JsonObject commonValue(BackendServer.Request request) {
        if (!"rtDuration".equals(request.query.get("lookupType")) || !detail.has(request.query.get("lookupCode"))) {
            return ok("");
        }
        return ok(detail.get(request.query.get("lookupCode")).getAsString());
    }

    /** Switches the real-time upload of the lifts ({eleIds, rtStatusEn}) on (1) or off. */
    private JsonObject realTimeUpload(BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        boolean on = body.get("rtStatusEn").getAsInt() == 1;
        for (JsonElement eleId : body.getAsJsonArray("eleIds")) {
            if (!on) {
                uploading.remove(eleId.getAsString());
            } else if (!uploading.containsKey(eleId.getAsString())) {
                uploading.put(eleId.getAsString(), System.currentTimeMillis());
            }
        }
        return ok("");
    }

    private JsonObject cameraInstalled(BackendServer.Request request) {
        JsonObject lift = lift("eleId", request.query.get("eleId"));
        return lift == null ? noLift() : ok(String.valueOf(lift.get("camera").getAsBoolean()));
    }

    private JsonObject cameraOnline(BackendServer.Request request) {
        JsonObject lift = lift("eleId", request.query.get("eleId"));
        return lift == null ? noLift() : ok(String.valueOf(lift.get("camera").getAsBoolean() && lift.get("online").getAsBoolean()));
    }

    /** VideoInfoDomain of the lift's camera. */
    private JsonObject cameraStream(BackendServer.Request request) {
        JsonObject lift = lift("eleId", request.query.get("eleId"));
        if (lift == null || !lift.get("camera").getAsBoolean()) {
            return server.reply("4001", "该电梯未安装摄像头", "", null);
        }
        String stream = "127.0.0.1/live/" + lift.get("deviceName").getAsString();
        JsonObject data = new JsonObject();
        data.add("eleId", lift.get("eleId"));
        data.addProperty("cameraStreamWebRtc", "webrtc://" + stream);
        data.addProperty("cameraStreamFlv", "http://" + stream + ".flv");
        data.addProperty("cameraStreamHls", "http://" + stream + ".m3u8");
        data.addProperty("cameraStreamRtmp", "rtmp://" + stream);
        data.addProperty("cameraStreamWsFlv", "ws://" + stream + ".flv");
        data.add("cameraPos", lift.get("installPosition"));
        return ok(server.gson.toJson(data));
    }

    /** The address of the lift car's voice line. */
    private JsonObject talkLine(BackendServer.Request request) {
        JsonObject lift = lift("eleId", request.query.get("eleId"));
        if (lift == null || !lift.get("camera").getAsBoolean()) {
            return server.reply("4001", "该电梯未安装摄像头", "", null);
        }
        return ok(TalkSocketServer.url(lift.get("eleId").getAsString()));
    }

    private boolean isBlocked(String eleId) {
        return detail.getAsJsonArray("blocked").toString().matches(".*\\b" + eleId + "\\b.*") && !released.contains(eleId);
    }

    private JsonObject blocked(BackendServer.Request request) {
        return ok(String.valueOf(isBlocked(request.query.get("eleId"))));
    }

    private JsonObject relieve(BackendServer.Request request) {
        if (!isBlocked(request.query.get("eleId"))) {
            return server.reply("4001", "电梯未处于锁梯状态", "", null);
        }
        released.add(request.query.get("eleId"));
        return server.reply(BackendServer.OK, "解除锁梯成功", "", null);
    }

    /** MaintenanceItemDomain of a maintenance order (seed "service"), as the cloud service lists show it. */
    private JsonObject maintenanceItem(JsonObject lift, JsonObject order) {
        JsonObject inspection = server.seed.getAsJsonObject("service").getAsJsonObject("inspections").getAsJsonObject(lift.get("eleId").getAsString());
        JsonObject item = new JsonObject();
        item.add("workOrderId", order.get("workOrderId"));
        item.addProperty("workOrderNo", "WB" + order.get("workOrderId").getAsString());
        item.add("eleId", lift.get("eleId"));
        item.add("eleLocalName", lift.get("eleLocalName"));
        item.add("eleContractNo", lift.get("eleContractNo"));
        item.add("eleTypeMeaning", lift.get("eleType"));
        item.add("locAddress", lift.get("installAddress"));
        item.addProperty("mntSchDate", LocalDate.now().plusDays(order.get("days").getAsInt()).toString());
        item.add("woTypeMeaning", order.get("type"));
        item.add("woStatusMeaning", order.get("status"));
        item.add("staff", order.get("staff"));
        item.add("contactPhone", order.get("phone"));
        item.add("equipRegisterNo", inspection.get("registerNo"));
        item.addProperty("examinationValidDate", LocalDate.now().plusDays(inspection.get("days").getAsInt()).toString());
        return item;
    }

    /**
     * SingleEleMaintenanceDomian of the lift's maintenance orders (seed "service"): the planned ones (计划), earliest
     * first, and the others from mntSchDateStart to today, latest first.
     */
    private JsonObject maintenance(BackendServer.Request request) {
        JsonObject lift = lift("eleId", request.query.get("eleId"));
        if (lift == null) {
            return noLift();
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement element : server.seed.getAsJsonObject("service").getAsJsonArray("maintenance")) {
            if (element.getAsJsonObject().get("eleId").getAsString().equals(lift.get("eleId").getAsString())) {
                orders.add(element.getAsJsonObject());
            }
        }
        orders.sort((a, b) -> Integer.compare(a.get("days").getAsInt(), b.get("days").getAsInt()));
        String start = request.query.getOrDefault("mntSchDateStart", "");
        JsonArray next = new JsonArray();
        List<JsonObject> done = new ArrayList<>();
        for (JsonObject order : orders) {
            JsonObject item = maintenanceItem(lift, order);
            if (order.get("status").getAsString().equals("计划")) {
                next.add(item);
            } else if (order.get("days").getAsInt() <= 0 && item.get("mntSchDate").getAsString().compareTo(start) >= 0) {
                done.add(0, item);
            }
        }
        JsonArray history = new JsonArray();
        done.forEach(history::add);
        JsonObject data = new JsonObject();
        data.add("maintenanceNext", next);
        data.add("maintenanceHistory", history);
        return ok(server.gson.toJson(data));
    }

    /**
     * AlarmworkOrderItemDomain of the lift's repair order (seed "service"."repairs", as the seed has it), with the
     * event of its alarm and what the seed's "workOrders" adds: how it was reported, when it was closed, who signed,
     * the picture of the car's position.
     */
    private JsonObject faultDetail(BackendServer.Request request) {
        String workOrderId = request.query.get("workorderId");
        String eleId = request.query.get("eleId");
        for (JsonElement element : server.seed.getAsJsonObject("service").getAsJsonArray("repairs")) {
            JsonObject order = element.getAsJsonObject();
            if (!order.get("workOrderId").getAsString().equals(workOrderId) || !order.get("eleId").getAsString().equals(eleId)) {
                continue;
            }
            JsonObject more = detail.getAsJsonObject("workOrders").has(workOrderId)
                    ? detail.getAsJsonObject("workOrders").getAsJsonObject(workOrderId) : new JsonObject();
            LocalDateTime happen = LocalDateTime.parse(ServiceRoutes.creationDate(order), TIME);
            JsonObject data = new JsonObject();
            data.addProperty("workOrderNo", "JX" + workOrderId);
            data.add("eleLocalName", lift("eleId", eleId).get("eleLocalName"));
            data.add("eventName", order.get("repairType"));
            for (JsonElement alarm : server.seed.getAsJsonArray("alarms")) {
                if (alarm.getAsJsonObject().has("workOrderId") && alarm.getAsJsonObject().get("workOrderId").getAsString().equals(workOrderId)) {
                    data.add("eventName", alarm.getAsJsonObject().get("eventName"));
                }
            }
            data.add("creditChannel", more.get("creditChannel"));
            data.addProperty("happenTime", happen.format(TIME));
            data.add("status", order.get("status"));
            if (more.has("closedAfterHours")) {
                data.addProperty("closeTime", happen.plusHours(more.get("closedAfterHours").getAsInt()).format(TIME));
            }
            data.add("faultClause", order.get("repairType"));
            data.add("signatureHandlePerson", more.get("signatureHandlePerson"));
            if (more.has("positionPicture")) {
                data.addProperty("megneticPosPicUrl", server.url() + BackendServer.FILES + more.get("positionPicture").getAsString());
            }
            return ok(server.gson.toJson(data));
        }
        return server.reply("4001", "工单不存在", "", null);
    }
}
