/*
 * Part of the back-end stand-in (see BackendServer): the paths of cloud set, part A (lift picker, feature gate, demand feedback, option screens).
 * The defaults come from the seed's "cloudSetA": the efficiency (EFFICIENCY) and energy-saving
 * (SAVING) options with the modules a lift must offer for them, the escalator running mode, the
 * deep standby schedule, the peak periods, the home lift blocks and the AI screens. What is saved
 * for a lift is kept and read back over those defaults. An option or block the seed marks as not
 * opened is refused.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CloudSetARoutes {
    private static final String SETUP = "/api/zhdt-setup-service";
    private static final String NOT_SUPPORTED = "5001";
    private static final String NOT_OPENED = "5002";

    private final BackendServer server;
    private final JsonObject seed;

    /** "eleId|pattern|functionCode" -> the value saved. */
    private final Map<String, String> options = new HashMap<>();
    /** eleId -> the escalator running mode saved (the seed's default until then). */
    private final Map<Integer, JsonObject> escalatorRuns = new HashMap<>();
    /** eleId -> the deep standby schedule saved, with its recovery mode. */
    private final Map<Integer, JsonObject> deepSleeps = new HashMap<>();
    /** eleId -> whether the lift is in deep standby now. */
    private final Map<Integer, Boolean> deepSleeping = new HashMap<>();
    /** eleId -> the peak periods saved. */
    private final Map<Integer, JsonObject> peaks = new HashMap<>();
    /** eleId -> the home lift blocks saved. */
    private final Map<Integer, JsonObject> homeElevators = new HashMap<>();

    CloudSetARoutes(BackendServer server) {
        this.server = server;
        this.seed = server.seed.getAsJsonObject("cloudSetA");
        server.route("/api/zhdt-ecoeff-service/v1/elevator/option/list", true, this::optionList);
        server.route("/api/zhdt-ecoeff-service/v1/elevator/option/batch/save", true, this::optionSave);
        server.route(SETUP + "/v1/escalator/run/query", true, this::escalatorRunQuery);
        server.route(SETUP + "/v1/escalator/run/set", true, this::escalatorRunSet);
        server.route(SETUP + "/v1/deep/sleep/setup/query", true, this::deepSleepQuery);
        server.route(SETUP + "/v1/deep/sleep/setup/handle", true, this::deepSleepHandle);
        server.route(SETUP + "/v1/deep/sleep/setup/status/query", true, this::deepSleepStatus);
        server.route(SETUP + "/v1/deep/sleep/setup/run/handle", true, this::deepSleepRun);
        server.route(SETUP + "/v1/peak/setup/query", true, this::peakQuery);
        server.route(SETUP + "/v1/peak/setup/handle", true, this::peakHandle);
        server.route(SETUP + "/v1/home/elevator/query", true, this::homeElevatorQuery);
        server.route(SETUP + "/v1/home/elevator/setup/handle", true, this::homeElevatorHandle);
        server.route(SETUP + "/zhdt-screen-service/v1/base/app/query", true, this::aiScreens);
        server.route(SETUP + "/zhdt-screen-service/v1/config/announce/add", true, this::announce);
        server.route("/api/zhdt-serve-service/v1/opinion-feedback/save", true, this::feedback);
    }

    /** The seed lift with this id, or null. */
    private JsonObject lift(Integer eleId) {
        for (JsonElement element : server.seed.getAsJsonArray("lifts")) {
            JsonObject lift = element.getAsJsonObject();
            if (eleId != null && lift.get("eleId").getAsInt() == eleId) {
                return lift;
            }
        }
        return null;
    }

    /** Whether the lift exists and offers the module. */
    private boolean offers(Integer eleId, String module) {
        JsonObject lift = lift(eleId);
        return lift != null && lift.getAsJsonArray("modules").contains(new JsonPrimitive(module));
    }

    private static Integer parseId(String value) {
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    private JsonObject ok(JsonElement data) {
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, data == null ? "" : server.gson.toJson(data), null);
    }

    private JsonObject saved() {
        return server.reply(BackendServer.OK, "设置成功", "", null);
    }

    private JsonObject notSupported() {
        return server.reply(NOT_SUPPORTED, "该电梯不支持此功能", "", null);
    }

    /** The lift ids of a body that is a JSON array of ids ([20001]). */
    private static List<Integer> idArray(String body) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement id : JsonParser.parseString(body).getAsJsonArray()) {
            ids.add(id.getAsInt());
        }
        return ids;
    }

    /** The "eleIds" of a request object. */
    private static List<Integer> eleIds(JsonObject body) {
        List<Integer> ids = new ArrayList<>();
        if (body.has("eleIds") && body.get("eleIds").isJsonArray()) {
            for (JsonElement id : body.getAsJsonArray("eleIds")) {
                ids.add(id.isJsonNull() ? null : id.getAsInt());
            }
        }
        return ids;
    }

    /** Copies every field of the request but the lift ids over the stored object. */
    private static void merge(JsonObject stored, JsonObject sent) {
        for (Map.Entry<String, JsonElement> field : sent.entrySet()) {
            if (!field.getKey().equals("eleIds") && !field.getValue().isJsonNull()) {
                stored.add(field.getKey(), field.getValue().deepCopy());
            }
        }
    }

    // ---- efficiency / energy-saving options

    private JsonObject optionList(BackendServer.Request request) {
        Integer eleId = parseId(request.query.get("eleId"));
        String pattern = request.query.get("pattern");
        JsonObject set = pattern == null ? null : seed.getAsJsonObject("options").getAsJsonObject(pattern);
        if (set == null || !offers(eleId, set.get("module").getAsString())) {
            return notSupported();
        }
        JsonArray items = new JsonArray();
        for (JsonElement element : set.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            String value = options.get(eleId + "|" + pattern + "|" + item.get("functionCode").getAsString());
            if (value != null) {
                item.addProperty("displayValue", value);
            }
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("eleId", eleId);
        data.add("functionList", items);
        return ok(data);
    }

    private JsonObject optionSave(BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        String pattern = body.get("pattern").getAsString();
        JsonObject set = seed.getAsJsonObject("options").getAsJsonObject(pattern);
        List<Integer> ids = eleIds(body);
        if (set == null || ids.isEmpty()) {
            return notSupported();
        }
        Map<String, JsonObject> items = new HashMap<>();
        for (JsonElement element : set.getAsJsonArray("items")) {
            items.put(element.getAsJsonObject().get("functionCode").getAsString(), element.getAsJsonObject());
        }
        JsonArray functions = body.getAsJsonArray("functionList");
        for (Integer eleId : ids) {
            if (!offers(eleId, set.get("module").getAsString())) {
                return notSupported();
            }
            for (JsonElement function : functions) {
                JsonObject item = items.get(function.getAsJsonObject().get("functionCode").getAsString());
                if (item == null || !"true".equals(item.get("potentialFlag").getAsString())) {
                    return notSupported();
                }
                if (!"true".equals(item.get("functionPermissions").getAsString())) {
                    return server.reply(NOT_OPENED, item.get("functionName").getAsString() + "未购买或订阅", "", null);
                }
            }
        }
        for (Integer eleId : ids) {
            for (JsonElement function : functions) {
                JsonObject f = function.getAsJsonObject();
                options.put(eleId + "|" + pattern + "|" + f.get("functionCode").getAsString(), f.get("functionValue").getAsString());
            }
        }
        return saved();
    }

    // ---- escalator running mode

    private JsonObject escalatorRun(Integer eleId) {
        JsonObject run = escalatorRuns.get(eleId);
        if (run == null) {
            run = seed.getAsJsonObject("escalatorRun").deepCopy();
            run.addProperty("id", eleId);
            run.addProperty("eleId", eleId);
            escalatorRuns.put(eleId, run);
        }
        return run;
    }

    private JsonObject escalatorRunQuery(BackendServer.Request request) {
        JsonArray data = new JsonArray();
        for (Integer eleId : idArray(request.body)) {
            if (offers(eleId, "escalatorRun")) {
                JsonObject run = escalatorRun(eleId).deepCopy();
                String runMode = run.get("runMode").getAsString();
                run.addProperty("runModeName", runMode.equals("Constant_Speed_Mode") ? "恒速模式" : "节能模式");
                run.addProperty("operationSpeedName", run.get("operationSpeed").getAsString());
                run.addProperty("operationIdleTimeName", run.get("operationIdleTime").getAsString());
                run.addProperty("lowSpeedIdleSpeedName", run.get("lowSpeedIdleSpeed").getAsString());
                String idleMode = run.get("idleMode").getAsString();
                run.addProperty("idleModeName", idleMode.equals("Combination_Idle_Mode") ? "组合待机"
                        : idleMode.equals("Stop_Idle_Mode") ? "停止待机" : "低速待机");
                String idleTime = run.get("lowSpeedIdleTime").getAsString();
                run.addProperty("lowSpeedIdleTimeName", idleTime.equals("255") ? "不待机" : idleTime + "分钟");
                data.add(run);
            }
        }
        return ok(data);
    }

    private JsonObject escalatorRunSet(BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        List<Integer> ids = eleIds(body);
        for (Integer eleId : ids) {
            if (!offers(eleId, "escalatorRun")) {
                return notSupported();
            }
        }
        if (ids.isEmpty()) {
            return notSupported();
        }
        body.remove("lowSpeedIdleTimeName");
        for (Integer eleId : ids) {
            merge(escalatorRun(eleId), body);
        }
        return saved();
    }

    // ---- deep standby

    private JsonObject deepSleep(Integer eleId) {
        JsonObject setup = deepSleeps.get(eleId);
        if (setup == null) {
            setup = seed.getAsJsonObject("deepSleep").deepCopy();
            deepSleeps.put(eleId, setup);
        }
        return setup;
    }

    private static String recoveryModeName(String recoveryMode) {
        switch (recoveryMode) {
            case "SHORT_TIME_EXIT_SELF_RECOVERY":
                return "短时退出自恢复";
            case "EXIT_NOT_ENTER":
                return "退出不再进入模式";
            default:
                return "禁止本地退出";
        }
    }

    private JsonObject deepSleepQuery(BackendServer.Request request) {
        JsonArray data = new JsonArray();
        for (Integer eleId : idArray(request.body)) {
            if (offers(eleId, "deepSleep")) {
                JsonObject setup = deepSleep(eleId).deepCopy();
                setup.remove("recoveryMode");
                setup.addProperty("eleId", eleId);
                data.add(setup);
            }
        }
        return ok(data);
    }

    private JsonObject deepSleepHandle(BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        List<Integer> ids = eleIds(body);
        for (Integer eleId : ids) {
            if (!offers(eleId, "deepSleep")) {
                return notSupported();
            }
        }
        if (ids.isEmpty()) {
            return notSupported();
        }
        for (Integer eleId : ids) {
            merge(deepSleep(eleId), body);
        }
        return saved();
    }

    private JsonObject deepSleepStatus(BackendServer.Request request) {
        Integer eleId = parseId(request.query.get("eleId"));
        if (!offers(eleId, "deepSleep")) {
            return notSupported();
        }
        String recoveryMode = deepSleep(eleId).get("recoveryMode").getAsString();
        JsonObject status = new JsonObject();
        status.addProperty("eleId", eleId);
        status.addProperty("statusName", Boolean.TRUE.equals(deepSleeping.get(eleId)) ? "深度待机中" : "电梯未深度待机");
        status.addProperty("recoveryMode", recoveryMode);
        status.addProperty("recoveryModeName", recoveryModeName(recoveryMode));
        return ok(status);
    }

    private JsonObject deepSleepRun(BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        List<Integer> ids = eleIds(body);
        for (Integer eleId : ids) {
            if (!offers(eleId, "deepSleep")) {
                return notSupported();
            }
        }
        if (ids.isEmpty()) {
            return notSupported();
        }
        boolean enable = body.get("enable").getAsBoolean();
        for (Integer eleId : ids) {
            deepSleeping.put(eleId, enable);
            if (body.has("recoveryMode") && !body.get("recoveryMode").isJsonNull()) {
                deepSleep(eleId).add("recoveryMode", body.get("recoveryMode"));
            }
        }
        return server.reply(BackendServer.OK, enable ? "已进入深度待机" : "已退出深度待机", "", null);
    }

    // ---- peak service periods

    private JsonObject peak(Integer eleId) {
        JsonObject setup = peaks.get(eleId);
        if (setup == null) {
            setup = seed.getAsJsonObject("peak").deepCopy();
            setup.addProperty("id", eleId);
            setup.addProperty("eleId", eleId);
            peaks.put(eleId, setup);
        }
        return setup;
    }

    private JsonObject peakQuery(BackendServer.Request request) {
        JsonArray data = new JsonArray();
        for (Integer eleId : idArray(request.body)) {
            if (offers(eleId, "upPeak")) {
                data.add(peak(eleId));
            }
        }
        return ok(data);
    }

    private JsonObject peakHandle(BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        List<Integer> ids = eleIds(body);
        for (Integer eleId : ids) {
            if (!offers(eleId, "upPeak")) {
                return notSupported();
            }
        }
        if (ids.isEmpty()) {
            return notSupported();
        }
        for (Integer eleId : ids) {
            merge(peak(eleId), body);
        }
        return saved();
    }

    // ---- home lift

    private JsonObject homeElevator(Integer eleId) {
        JsonObject setup = homeElevators.get(eleId);
        if (setup == null) {
            setup = seed.getAsJsonObject("homeElevator").deepCopy();
            setup.addProperty("eleId", eleId);
            homeElevators.put(eleId, setup);
        }
        return setup;
    }

    private JsonObject homeElevatorQuery(BackendServer.Request request) {
        JsonArray data = new JsonArray();
        for (Integer eleId : idArray(request.body)) {
            if (offers(eleId, "homeRoom")) {
                JsonObject setup = homeElevator(eleId).deepCopy();
                JsonObject parlor = setup.getAsJsonObject("parlor");
                parlor.addProperty("parlorDoorOpeningTypeName",
                        "REAR_DOOR".equals(parlor.get("parlorDoorOpeningType").getAsString()) ? "后门" : "前门");
                data.add(setup);
            }
        }
        return ok(data);
    }

    /** Whether a block is there and opened for the lift. */
    private static boolean opened(JsonObject block) {
        return block.get("potentialFlag").getAsBoolean() && block.get("commerceFlag").getAsBoolean();
    }

    private JsonObject homeElevatorHandle(BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        List<Integer> ids = eleIds(body);
        for (Integer eleId : ids) {
            if (!offers(eleId, "homeRoom")) {
                return notSupported();
            }
        }
        if (ids.isEmpty()) {
            return notSupported();
        }
        for (Integer eleId : ids) {
            JsonObject setup = homeElevator(eleId);
            // A block not opened keeps its value, whatever the request says.
            if (body.has("parlor") && opened(setup.getAsJsonObject("parlor"))) {
                merge(setup.getAsJsonObject("parlor"), body.getAsJsonObject("parlor"));
            }
            if (body.has("nightLight") && opened(setup.getAsJsonObject("nightLight"))) {
                merge(setup.getAsJsonObject("nightLight"), body.getAsJsonObject("nightLight"));
            }
            if (body.has("longStandbySelfCheckMode") && opened(setup.getAsJsonObject("selfCheck"))) {
                setup.getAsJsonObject("selfCheck").add("longStandbySelfCheckMode", body.get("longStandbySelfCheckMode"));
            }
        }
        return saved();
    }

    // ---- AI screens

    private JsonArray screensOf(String projectId) {
        JsonArray screens = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("aiScreens")) {
            if (element.getAsJsonObject().get("projectId").getAsString().equals(projectId)) {
                screens.add(element);
            }
        }
        return screens;
    }

    private JsonObject aiScreens(BackendServer.Request request) {
        return ok(screensOf(request.query.get("projectId")));
    }

    private JsonObject announce(BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        if (!body.has("screenIds") || body.getAsJsonArray("screenIds").size() == 0) {
            return server.reply("4001", "请选择控制器", "", null);
        }
        for (JsonElement id : body.getAsJsonArray("screenIds")) {
            boolean known = false;
            for (JsonElement screen : seed.getAsJsonArray("aiScreens")) {
                known |= screen.getAsJsonObject().get("screenId").getAsInt() == id.getAsInt();
            }
            if (!known) {
                return server.reply("4001", "控制器不存在", "", null);
            }
        }
        return server.reply(BackendServer.OK, "发布成功", "", null);
    }

    // ---- demand feedback

    /** The form is kept by serve(); DemandFeedbackForm shows its "submitted" dialog on "保存成功". */
    private JsonObject feedback(BackendServer.Request request) {
        return server.reply(BackendServer.OK, "保存成功", "", null);
    }
}
