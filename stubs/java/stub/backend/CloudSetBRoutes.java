/*
 * Part of the back-end stand-in (see BackendServer): the paths of cloud set, part B (logs, lock, floors, door hold, standby, lighting, self test).
 * Each lift's settings start from the seed's "cloudSetB" "lifts" entry and then hold what the app last sent;
 * every setting sent is written to the operation logs, which start from the seed's "cloudSetB" "logs".
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CloudSetBRoutes {
    private static final String SETUP = "/api/zhdt-setup-service/v1";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String NOT_CONFIGURED = "3000";
    private static final String NOT_OPENED = "5920";

    private final BackendServer server;
    /** eleId -> the lift's settings (the seed's entry, changed by what is sent). */
    private final Map<Integer, JsonObject> lifts = new HashMap<>();
    /** floorId -> the not-serve settings of that floor. */
    private final Map<Integer, JsonObject> nsFloors = new HashMap<>();
    /** The operation logs, oldest first. */
    private final List<JsonObject> logs = new ArrayList<>();

    CloudSetBRoutes(BackendServer server) {
        this.server = server;
        JsonObject seed = server.seed.getAsJsonObject("cloudSetB");
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("lifts").entrySet()) {
            lifts.put(Integer.valueOf(entry.getKey()), entry.getValue().getAsJsonObject().deepCopy());
        }
        JsonArray seedLogs = seed.getAsJsonArray("logs");
        for (int i = 0; i < seedLogs.size(); i++) {
            JsonObject log = seedLogs.get(i).getAsJsonObject();
            JsonObject row = addLog(log.get("log").getAsString(), log.get("eleId").getAsInt(), log.get("content").getAsString(),
                    log.get("success").getAsBoolean(), server.seed.getAsJsonObject("user").get("userName").getAsString(),
                    LocalDateTime.now().minusDays(log.get("daysAgo").getAsInt()).withHour(9 + i % 8).withMinute(i * 7 % 60));
            copy(log, row, "effectiveDate");
            copy(log, row, "recurringFlag");
            copy(log, row, "master");
        }

        // Operation logs.
        logRoute("/api/zhdt-ecoeff-service/v1/elevator/option/logs/saving", "saving");
        logRoute("/api/zhdt-ecoeff-service/v1/elevator/option/logs/efficiency", "efficiency");
        logRoute(SETUP + "/setup/logs/list", "lock");
        logRoute(SETUP + "/setup/stay/open/logs/list", "doorHold");
        logRoute(SETUP + "/escalator/log/query", null);
        logRoute(SETUP + "/check/constant/movement/log/query", "selfTest");
        logRoute(SETUP + "/deep/sleep/log/query", "deepSleep");
        logRoute(SETUP + "/deep/sleep/sub/log/query", "deepSleepSub");
        logRoute(SETUP + "/home/elevator/log/query", "homeEle");
        logRoute(SETUP + "/standby/floor/log/query", "standby");
        logRoute(SETUP + "/peak/log/query", "peak");
        logRoute(SETUP + "/ns/floor/log/query", "nsFloor");

        // Escalator lighting.
        server.route(SETUP + "/escalator/light/query", true, this::lightQuery);
        server.route(SETUP + "/escalator/light/set", true, this::lightSet);

        // Remote lock.
        server.route(SETUP + "/setup/information", true, this::lockInformation);
        server.route(SETUP + "/setup/floor/information", true, this::nowFloor);
        server.route(SETUP + "/setup/floor/information/list", true, this::floorList);
        server.route(SETUP + "/setup/transmit/status", true, this::lockStatus);
        server.route(SETUP + "/setup/transmit/floor", true, this::lockFloor);
        server.route(SETUP + "/setup/lock/top/floor", true, this::topFloor);

        // Floors not served.
        server.route(SETUP + "/ns/floor/query", true, this::nsFloorQuery);
        server.route(SETUP + "/ns/floor/query/realTime", true, this::nsFloorRealTime);
        server.route(SETUP + "/ns/floor/setup/handle", true, this::nsFloorSet);

        // Door-open hold time.
        server.route(SETUP + "/setup/stay/open/minute/information", true, this::doorHold);
        server.route(SETUP + "/setup/stay/open/minute/transmit", true, this::doorHoldSet);

        // Standby floor.
        server.route(SETUP + "/standby/floor/query", true, this::standbyFloors);
        server.route(SETUP + "/standby/floor/setup/query", true, this::standby);
        server.route(SETUP + "/standby/floor/setup/handle", true, this::standbySet);

        // Self test.
        server.route(SETUP + "/check/constant/movement/query", true, this::selfTest);
        server.route(SETUP + "/check/constant/movement/set", true, this::selfTestSet);
        server.route(SETUP + "/check/constant/movement/run", true, this::selfTestRun);
        server.route(SETUP + "/check/constant/movement/result/status", true, this::selfTestDates);
        server.route(SETUP + "/check/constant/movement/result", true, this::selfTestResult);
    }

    private static void copy(JsonObject from, JsonObject to, String key) {
        if (from.has(key)) {
            to.add(key, from.get(key));
        }
    }

    private JsonObject ok(String data) {
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, data, null);
    }

    private JsonObject fail(String code, String message) {
        return server.reply(code, message, "", null);
    }

    /** The lift's entry, or null when the seed gives it none. */
    private JsonObject lift(String eleId) {
        return lifts.get(id(eleId));
    }

    /** The number in the text, or -1 ("null" when the app has no id). */
    private static int id(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    /** The lift of the seed's "lifts" with this id, or null. */
    private JsonObject seedLift(int eleId) {
        for (JsonElement element : server.seed.getAsJsonArray("lifts")) {
            if (element.getAsJsonObject().get("eleId").getAsInt() == eleId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean notOpened(JsonObject lift, String feature) {
        return lift.has("notOpened") && lift.getAsJsonArray("notOpened").toString().contains("\"" + feature + "\"");
    }

    /** The ids of a body "[id, ...]". */
    private static List<Integer> ids(String body) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement element : JsonParser.parseString(body).getAsJsonArray()) {
            if (!element.isJsonNull()) {
                ids.add(element.getAsInt());
            }
        }
        return ids;
    }

    private String userName(BackendServer.Request request) {
        JsonObject user = server.seed.getAsJsonObject("user");
        return user.get("phone").getAsString().equals(server.userOf(request)) ? user.get("userName").getAsString() : server.userOf(request);
    }

    // ---------------------------------------------------------------- operation logs

    private JsonObject addLog(String log, int eleId, String content, boolean success, String user, LocalDateTime time) {
        JsonObject row = new JsonObject();
        row.addProperty("id", logs.size() + 1);
        row.addProperty("log", log);
        row.addProperty("eleId", eleId);
        row.addProperty("time", time.format(TIME));
        row.addProperty("content", content);
        row.addProperty("success", success);
        row.addProperty("user", user);
        logs.add(row);
        return row;
    }

    private void log(String log, int eleId, String content, BackendServer.Request request) {
        addLog(log, eleId, content, true, userName(request), LocalDateTime.now());
    }

    private void logRoute(String path, String log) {
        server.route(path, true, request -> logs(request, log));
    }

    /**
     * The log's rows of the lift in the date range, newest first, filtered by status (成功/失败, or
     * statusCode SUCCESS/FAIL), one page: each row in the keys of every log item the app reads.
     */
    private JsonObject logs(BackendServer.Request request, String log) {
        Map<String, String> q = request.query;
        if (log == null) {
            log = "Light".equals(q.get("type")) ? "light" : "escalatorRun";
        }
        String status = q.getOrDefault("status", "");
        String statusCode = q.getOrDefault("statusCode", "");
        String dateStart = q.getOrDefault("dateStart", "");
        String dateEnd = q.getOrDefault("dateEnd", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : logs) {
            String date = row.get("time").getAsString().substring(0, 10);
            boolean success = row.get("success").getAsBoolean();
            if (row.get("log").getAsString().equals(log)
                    && row.get("eleId").getAsString().equals(q.get("eleId"))
                    && (dateStart.isEmpty() || date.compareTo(dateStart) >= 0)
                    && (dateEnd.isEmpty() || date.compareTo(dateEnd) <= 0)
                    && (status.isEmpty() || status.equals(success ? "成功" : "失败"))
                    && (statusCode.isEmpty() || statusCode.equals(success ? "SUCCESS" : "FAIL"))
                    && (!q.containsKey("masterLogId") || (row.has("master") && row.get("master").getAsString().equals(q.get("masterLogId"))))) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
        int page = Integer.parseInt(q.getOrDefault("page", "1"));
        int pageSize = Integer.parseInt(q.getOrDefault("pageSize", "15"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(rows.size(), page * pageSize); i++) {
            JsonObject row = rows.get(i);
            boolean success = row.get("success").getAsBoolean();
            JsonObject item = new JsonObject();
            item.add("id", row.get("id"));
            item.add("eleId", row.get("eleId"));
            item.addProperty("happenTime", row.get("time").getAsString());
            item.addProperty("occurrenceTime", row.get("time").getAsString());
            item.addProperty("content", row.get("content").getAsString());
            item.addProperty("settingContent", row.get("content").getAsString());
            item.addProperty("statusName", success ? "成功" : "失败");
            item.addProperty("statusCodeName", success ? "成功" : "失败");
            item.addProperty("statusCode", success ? "SUCCESS" : "FAIL");
            item.addProperty("operationName", row.get("user").getAsString());
            item.addProperty("user", row.get("user").getAsString());
            item.addProperty("type", "light".equals(log) ? "Light" : "RUN");
            copy(row, item, "effectiveDate");
            item.addProperty("recurringFlag", row.has("recurringFlag") && row.get("recurringFlag").getAsBoolean());
            data.add(item);
        }
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, server.gson.toJson(data), rows.size());
    }

    // ---------------------------------------------------------------- escalator lighting

    private JsonObject lightQuery(BackendServer.Request request) {
        JsonArray data = new JsonArray();
        for (int eleId : ids(request.body)) {
            JsonObject lift = lifts.get(eleId);
            if (lift != null && lift.has("light")) {
                JsonObject light = lift.getAsJsonObject("light").deepCopy();
                light.addProperty("eleId", eleId);
                data.add(light);
            }
        }
        return ok(server.gson.toJson(data));
    }

    private JsonObject lightSet(BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        for (int eleId : ids(body.getAsJsonArray("eleIds").toString())) {
            JsonObject lift = lifts.get(eleId);
            if (lift == null || !lift.has("light")) {
                return fail(NOT_CONFIGURED, "该电梯未配置该功能");
            }
            JsonObject light = lift.getAsJsonObject("light");
            for (String key : new String[]{"controlType", "runLight", "timeLight", "manualLight", "startTime", "endTime"}) {
                copy(body, light, key);
            }
            String content = "manual".equals(light.get("controlType").getAsString())
                    ? "照明模式：手动，照明" + (light.get("manualLight").getAsBoolean() ? "开启" : "关闭")
                    : light.get("timeLight").getAsBoolean()
                    ? "照明模式：自动，定时照明 " + light.get("startTime").getAsString() + "-" + light.get("endTime").getAsString()
                    : "照明模式：自动，运行照明" + (light.get("runLight").getAsBoolean() ? "开启" : "关闭");
            log("light", eleId, content, request);
        }
        return ok("");
    }

    // ---------------------------------------------------------------- remote lock

    /** The lock state of the lift of the query's eleId; a reply when there is none to give. */
    private JsonObject lockOf(BackendServer.Request request, JsonObject[] lock) {
        JsonObject lift = lift(request.query.get("eleId"));
        if (lift != null && notOpened(lift, "lock")) {
            return fail(NOT_OPENED, "暂未开通此项功能/服务");
        }
        if (lift == null || !lift.has("lock")) {
            return fail(NOT_CONFIGURED, "该电梯未配置该功能");
        }
        lock[0] = lift.getAsJsonObject("lock");
        return null;
    }

    private JsonObject lockInformation(BackendServer.Request request) {
        JsonObject[] lock = new JsonObject[1];
        JsonObject refused = lockOf(request, lock);
        return refused != null ? refused : ok(server.gson.toJson(lock[0]));
    }

    private JsonObject nowFloor(BackendServer.Request request) {
        JsonObject[] lock = new JsonObject[1];
        JsonObject refused = lockOf(request, lock);
        return refused != null ? refused : ok(lock[0].get("nowFloor").getAsString());
    }

    private JsonObject floorList(BackendServer.Request request) {
        JsonObject lift = lift(request.query.get("eleId"));
        if (lift == null || !lift.has("floors")) {
            return fail(NOT_CONFIGURED, "该电梯未配置该功能");
        }
        return ok(server.gson.toJson(lift.getAsJsonArray("floors")));
    }

    /** Locking sends the lift to its lock floor; unlocking leaves it where it is. */
    private JsonObject lockStatus(BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        request.query.put("eleId", body.get("eleId").getAsString());
        JsonObject[] lock = new JsonObject[1];
        JsonObject refused = lockOf(request, lock);
        if (refused != null) {
            return refused;
        }
        boolean locked = body.get("remoteLockStatus").getAsBoolean();
        lock[0].addProperty("remoteLockStatus", locked);
        if (locked) {
            lock[0].add("nowFloor", lock[0].get("lockFloor"));
        }
        log("lock", body.get("eleId").getAsInt(), "远程锁梯：" + (locked ? "开启" : "关闭"), request);
        return ok("");
    }

    private JsonObject lockFloor(BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        request.query.put("eleId", body.get("eleId").getAsString());
        JsonObject[] lock = new JsonObject[1];
        JsonObject refused = lockOf(request, lock);
        if (refused != null) {
            return refused;
        }
        if (!lift(body.get("eleId").getAsString()).getAsJsonArray("floors").contains(body.get("lockFloor"))) {
            return fail("5000", "楼层不存在");
        }
        lock[0].add("lockFloor", body.get("lockFloor"));
        log("lock", body.get("eleId").getAsInt(), "锁梯楼层：" + body.get("lockFloor").getAsString() + "F", request);
        return ok("");
    }

    /** The lift goes to its top floor and locks there. */
    private JsonObject topFloor(BackendServer.Request request) {
        JsonObject[] lock = new JsonObject[1];
        JsonObject refused = lockOf(request, lock);
        if (refused != null) {
            return refused;
        }
        lock[0].add("nowFloor", lift(request.query.get("eleId")).getAsJsonArray("floors").get(0));
        lock[0].addProperty("remoteLockStatus", true);
        log("lock", Integer.parseInt(request.query.get("eleId")), "立即返回最高层", request);
        return ok("");
    }

    // ---------------------------------------------------------------- floors not served

    /** A floor's id: the lift's id and its position counted from the bottom (1 = lowest). */
    private static int floorId(int eleId, JsonArray floors, int index) {
        return eleId * 100 + floors.size() - index;
    }

    private JsonObject nsFloorQuery(BackendServer.Request request) {
        JsonArray data = new JsonArray();
        for (int eleId : ids(request.body)) {
            JsonObject lift = lifts.get(eleId);
            if (lift == null || !lift.has("floors")) {
                return fail(NOT_CONFIGURED, "该电梯未配置该功能");
            }
            JsonArray floors = lift.getAsJsonArray("floors");
            for (int i = 0; i < floors.size(); i++) {
                int floorId = floorId(eleId, floors, i);
                JsonObject floor = new JsonObject();
                floor.addProperty("floorId", floorId);
                floor.add("floorName", floors.get(i));
                JsonObject settings = nsFloors.get(floorId);
                if (settings == null) {
                    settings = new JsonObject();
                    settings.addProperty("cabinNonServiceFloor", false);
                    settings.addProperty("floorStationNonService", false);
                    settings.addProperty("timeFlag", false);
                    settings.addProperty("recurringEffectiveFlag", false);
                }
                floor.add("nsFloorQuerySubResultDTO", settings);
                data.add(floor);
            }
        }
        return ok(server.gson.toJson(data));
    }

    private JsonObject nsFloorSet(BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        for (int floorId : ids(body.getAsJsonArray("floorIds").toString())) {
            JsonObject lift = lifts.get(floorId / 100);
            if (lift == null || !lift.has("floors")) {
                return fail(NOT_CONFIGURED, "该电梯未配置该功能");
            }
            JsonArray floors = lift.getAsJsonArray("floors");
            JsonObject settings = body.deepCopy();
            settings.remove("floorIds");
            settings.addProperty("id", floorId);
            nsFloors.put(floorId, settings);
            String name = floors.get(floors.size() - floorId % 100).getAsString();
            log("nsFloor", floorId / 100, name + " 轿内无服务：" + (settings.get("cabinNonServiceFloor").getAsBoolean() ? "开启" : "关闭")
                    + "，层站无服务：" + (settings.get("floorStationNonService").getAsBoolean() ? "开启" : "关闭"), request);
            JsonObject row = logs.get(logs.size() - 1);
            row.addProperty("recurringFlag", settings.get("recurringEffectiveFlag").getAsBoolean());
            if (settings.get("timeFlag").getAsBoolean()) {
                row.addProperty("effectiveDate", settings.get("recurringEffectiveFlag").getAsBoolean()
                        ? text(settings, "effectiveStartTime1") + " ~ " + text(settings, "effectiveEndTime1")
                        : text(settings, "effectiveStartDate1") + " ~ " + text(settings, "effectiveEndDate1"));
            }
        }
        return ok("");
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    /** The floor's settings as in force now: always, or only within its periods when timed. */
    private JsonObject nsFloorRealTime(BackendServer.Request request) {
        JsonObject settings = nsFloors.get(id(request.query.get("floorId")));
        boolean now = settings != null && (!settings.get("timeFlag").getAsBoolean() || inPeriod(settings));
        boolean cabin = now && settings.get("cabinNonServiceFloor").getAsBoolean();
        boolean station = now && settings.get("floorStationNonService").getAsBoolean();
        JsonObject data = new JsonObject();
        data.addProperty("realTimeCabinNonServiceFloor", cabin);
        data.addProperty("realTimeFloorStationUpwardNonService", station);
        data.addProperty("realTimeFloorStationDownwardNonService", station);
        return ok(server.gson.toJson(data));
    }

    private static boolean inPeriod(JsonObject settings) {
        if (settings.get("recurringEffectiveFlag").getAsBoolean()) {
            String today = String.valueOf(LocalDate.now().getDayOfWeek().getValue());
            if (!("," + text(settings, "recurringEffectivePeriod") + ",").contains("," + today + ",")) {
                return false;
            }
            String now = LocalTime.now().toString().substring(0, 5);
            return within(now, text(settings, "effectiveStartTime1"), text(settings, "effectiveEndTime1"))
                    || within(now, text(settings, "effectiveStartTime2"), text(settings, "effectiveEndTime2"));
        }
        String now = LocalDateTime.now().format(TIME).substring(0, 16);
        return within(now, text(settings, "effectiveStartDate1"), text(settings, "effectiveEndDate1"))
                || within(now, text(settings, "effectiveStartDate2"), text(settings, "effectiveEndDate2"));
    }

    private static boolean within(String now, String start, String end) {
        return !start.isEmpty() && !end.isEmpty() && now.compareTo(start) >= 0 && now.compareTo(end) <= 0;
    }

    // ---------------------------------------------------------------- door-open hold time

    private JsonObject doorHold(BackendServer.Request request) {
        JsonObject lift = lift(request.query.get("eleId"));
        if (lift == null) {
            return fail(NOT_CONFIGURED, "该电梯未配置该功能");
        }
        boolean opened = !notOpened(lift, "doorHold");
        JsonObject values = lift.has("doorHold") ? lift.getAsJsonObject("doorHold") : new JsonObject();
        JsonArray data = new JsonArray();
        String[][] items = {{"CDKOADJ", "开门延长", "0"}, {"C70TDKOB", "开门延长时间", "3.0"}};
        for (String[] item : items) {
            JsonObject option = new JsonObject();
            option.addProperty("functionCode", item[0]);
            option.addProperty("functionName", item[1]);
            option.addProperty("displayValue", values.has(item[0]) ? values.get(item[0]).getAsString() : item[2]);
            option.addProperty("functionPermissions", String.valueOf(opened));
            option.addProperty("potentialFlag", "true");
            option.addProperty("isSubAccount", false);
            option.addProperty("defaultMinValue", item[0].equals("C70TDKOB") && lift.has("doorHoldMin") ? lift.get("doorHoldMin").getAsString() : "-1");
            option.addProperty("defaultMaxValue", item[0].equals("C70TDKOB") && lift.has("doorHoldMax") ? lift.get("doorHoldMax").getAsString() : "-1");
            data.add(option);
        }
        return ok(server.gson.toJson(data));
    }

    private JsonObject doorHoldSet(BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonObject lift = lift(body.get("eleId").getAsString());
        if (lift == null) {
            return fail(NOT_CONFIGURED, "该电梯未配置该功能");
        }
        if (notOpened(lift, "doorHold")) {
            return fail(NOT_OPENED, "暂未开通此项功能/服务");
        }
        if (!lift.has("doorHold")) {
            lift.add("doorHold", new JsonObject());
        }
        for (JsonElement element : body.getAsJsonArray("functionList")) {
            JsonObject function = element.getAsJsonObject();
            String code = function.get("functionCode").getAsString();
            String value = function.get("functionValue").getAsString();
            lift.getAsJsonObject("doorHold").addProperty(code, value);
            log("doorHold", body.get("eleId").getAsInt(),
                    code.equals("C70TDKOB") ? "开门延长时间：" + value + "s" : "开门延长：" + ("0".equals(value) ? "关闭" : "开启"), request);
        }
        return ok("");
    }

    // ---------------------------------------------------------------- standby floor

    private JsonObject standbyFloors(BackendServer.Request request) {
        JsonArray data = new JsonArray();
        for (int eleId : ids(request.body)) {
            JsonObject lift = lifts.get(eleId);
            JsonObject seedLift = seedLift(eleId);
            if (lift == null || !lift.has("floors") || seedLift == null) {
                continue;
            }
            JsonArray floors = lift.getAsJsonArray("floors");
            for (int i = floors.size() - 1; i >= 0; i--) {
                JsonObject floor = new JsonObject();
                floor.addProperty("eleId", eleId);
                floor.add("eleLocalName", seedLift.get("eleLocalName"));
                floor.add("eleContractNo", seedLift.get("eleContractNo"));
                floor.add("groupName", seedLift.get("group1"));
                floor.add("customerFloor", floors.get(i));
                floor.addProperty("controlFloor", floors.size() - i);
                floor.addProperty("mainFloorFlag", lift.has("standby")
                        && lift.getAsJsonObject("standby").get("mainStandbyFloor").getAsInt() == floors.size() - i);
                data.add(floor);
            }
        }
        return ok(server.gson.toJson(data));
    }

    private JsonObject standby(BackendServer.Request request) {
        JsonObject lift = lift(request.query.get("eleId"));
        if (lift == null || !lift.has("standby")) {
            return fail(NOT_CONFIGURED, "该电梯未配置该功能");
        }
        JsonObject standby = lift.getAsJsonObject("standby").deepCopy();
        standby.addProperty("eleId", Integer.valueOf(request.query.get("eleId")));
        return ok(server.gson.toJson(standby));
    }

    private JsonObject standbySet(BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonObject lift = lift(body.get("eleId").getAsString());
        if (lift == null || !lift.has("standby")) {
            return fail(NOT_CONFIGURED, "该电梯未配置该功能");
        }
        JsonObject standby = lift.getAsJsonObject("standby");
        copy(body, standby, "standbyMode");
        copy(body, standby, "standbyFloor2");
        copy(body, standby, "standbyFloor3");
        boolean fixed = "FIXED_FLOOR".equals(text(standby, "standbyMode"));
        log("standby", body.get("eleId").getAsInt(), fixed ? "待梯模式：固定厅站" : "待梯模式：自动调配", request);
        return ok("");
    }

    // ---------------------------------------------------------------- self test

    private JsonObject selfTest(BackendServer.Request request) {
        JsonArray data = new JsonArray();
        for (int eleId : ids(request.body)) {
            JsonObject lift = lifts.get(eleId);
            if (lift != null && lift.has("selfTest")) {
                JsonObject selfTest = lift.getAsJsonObject("selfTest").deepCopy();
                selfTest.addProperty("eleId", eleId);
                data.add(selfTest);
            }
        }
        if (data.size() == 0) {
            return fail(NOT_CONFIGURED, "该电梯未配置该功能");
        }
        return ok(server.gson.toJson(data));
    }

    private JsonObject selfTestSet(BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        for (int eleId : ids(body.getAsJsonArray("eleIds").toString())) {
            JsonObject lift = lifts.get(eleId);
            if (lift == null || !lift.has("selfTest")) {
                return fail(NOT_CONFIGURED, "该电梯未配置该功能");
            }
            JsonObject selfTest = lift.getAsJsonObject("selfTest");
            for (String key : new String[]{"doorSwitchFunction", "doorSwitchPerformance", "runFunction", "runPerformance",
                    "checkFlag", "cycleFlag", "defaultTimeFlag"}) {
                copy(body, selfTest, key);
            }
            for (String key : new String[]{"startTime", "endTime", "runCycle"}) {
                if (body.has(key) && !body.get(key).isJsonNull()) {
                    selfTest.addProperty(key, body.get(key).getAsString());
                }
            }
            log("selfTest", eleId, "智能自检：" + (selfTest.get("checkFlag").getAsBoolean()
                    ? "开启，" + text(selfTest, "startTime") + "时-" + text(selfTest, "endTime") + "时，每" + text(selfTest, "runCycle") + "天"
                    : "关闭"), request);
        }
        return ok("");
    }

    /** A run ends at once with the lift's level, as today's result. */
    private JsonObject selfTestRun(BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonObject data = new JsonObject();
        JsonArray success = new JsonArray();
        JsonArray failed = new JsonArray();
        for (int eleId : ids(body.getAsJsonArray("eleIds").toString())) {
            JsonObject lift = lifts.get(eleId);
            if (lift == null || !lift.has("selfTest")) {
                failed.add(eleId);
                continue;
            }
            JsonObject selfTest = lift.getAsJsonObject("selfTest");
            for (String key : new String[]{"doorSwitchFunction", "doorSwitchPerformance", "runFunction", "runPerformance"}) {
                copy(body, selfTest, key);
            }
            selfTest.addProperty("checkStatus", "FINISHED");
            selfTest.addProperty("checkStatusName", "自检完成");
            if (!lift.has("runs")) {
                lift.add("runs", new JsonObject());
            }
            lift.getAsJsonObject("runs").add(LocalDate.now().toString(), report(eleId, LocalDate.now().toString(),
                    lift.get("selfTestLevel").getAsString(), selfTest));
            log("selfTest", eleId, "智能自检：立即自检", request);
            success.add(eleId);
        }
        data.add("successList", success);
        data.add("failList", failed);
        if (success.size() == 0) {
            return fail(NOT_CONFIGURED, "该电梯未配置该功能");
        }
        return ok(server.gson.toJson(data));
    }

    /** The report of one day: the lift, the date, the level and the items checked. */
    private JsonObject report(int eleId, String date, String level, JsonObject selfTest) {
        JsonObject seedLift = seedLift(eleId);
        JsonObject report = new JsonObject();
        report.addProperty("eleId", eleId);
        report.add("eleLocalName", seedLift.get("eleLocalName"));
        report.add("eleContractNo", seedLift.get("eleContractNo"));
        report.addProperty("logDate", date);
        report.addProperty("level", level);
        JsonArray items = new JsonArray();
        String[][] names = {{"doorSwitchFunction", "开关门功能"}, {"doorSwitchPerformance", "开关门性能"},
                {"runFunction", "运行功能"}, {"runPerformance", "运行性能"}};
        for (String[] name : names) {
            if (selfTest.get(name[0]).getAsBoolean()) {
                JsonObject item = new JsonObject();
                item.addProperty("name", name[1]);
                item.addProperty("result", level);
                items.add(item);
            }
        }
        report.add("items", items);
        return report;
    }

    /** The lift's results: those of the seed (days ago) and of its runs, by date. */
    private Map<String, JsonObject> results(int eleId) {
        Map<String, JsonObject> results = new HashMap<>();
        JsonObject lift = lifts.get(eleId);
        if (lift == null || !lift.has("selfTest")) {
            return results;
        }
        if (lift.has("selfTestResults")) {
            for (JsonElement element : lift.getAsJsonArray("selfTestResults")) {
                JsonObject result = element.getAsJsonObject();
                String date = LocalDate.now().minusDays(result.get("daysAgo").getAsInt()).toString();
                results.put(date, report(eleId, date, result.get("level").getAsString(), lift.getAsJsonObject("selfTest")));
            }
        }
        if (lift.has("runs")) {
            for (Map.Entry<String, JsonElement> run : lift.getAsJsonObject("runs").entrySet()) {
                results.put(run.getKey(), run.getValue().getAsJsonObject());
            }
        }
        return results;
    }

    private JsonObject selfTestDates(BackendServer.Request request) {
        Map<String, String> q = request.query;
        JsonObject data = new JsonObject();
        for (Map.Entry<String, JsonObject> result : results(id(q.get("eleId"))).entrySet()) {
            String date = result.getKey();
            if (date.compareTo(q.getOrDefault("dateStart", "")) >= 0 && date.compareTo(q.getOrDefault("dateEnd", "9999")) <= 0) {
                data.add(date, result.getValue().get("level"));
            }
        }
        return ok(server.gson.toJson(data));
    }

    private JsonObject selfTestResult(BackendServer.Request request) {
        JsonObject report = results(id(request.query.get("eleId"))).get(request.query.get("logDate"));
        if (report == null) {
            return fail("5000", "该日期无自检结果");
        }
        return ok(server.gson.toJson(report));
    }
}
