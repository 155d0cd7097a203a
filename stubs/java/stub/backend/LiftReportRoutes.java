/*
 * Part of the back-end stand-in (see BackendServer): the paths of one lift, part B (run statistics and the health report).
 * A lift's figures come from the seed's "liftStatistics" (keyed by eleId): what it does on a day ("perDay"), the door
 * openings of each floor, the advice of each figure, yesterday's group-control hall calls, and the faults and self tests
 * of each month (by day of the month). A period's figure is the day's figure times its days before today.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.Year;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

final class LiftReportRoutes {
    private static final String STATISTIC = "/api/zhdt-view-service/v1/statistic/";
    private static final String REPORT = "/api/zhdt-view-service/v1/ele-medical-report/";
    /** Waits from these many seconds on count as long and as very long. */
    private static final int LONG_WAIT = 60;
    private static final int SUPER_LONG_WAIT = 90;

    private final BackendServer server;

    LiftReportRoutes(BackendServer server) {
        this.server = server;
        server.route(STATISTIC + "get-last-run-data", true, this::lastRunData);
        for (String path : new String[]{"get-run-count-data", "get-run-time-data", "get-run-distance-data",
                "get-double-run-time-data", "get-double-run-distance-data", "get-double-saved-energy-data", "get-energy-data"}) {
            server.route(STATISTIC + path, true, this::figureData);
        }
        server.route(STATISTIC + "get-every-floor-open-close-count-data", true, this::floorData);
        server.route(STATISTIC + "get-ele-maintenance-advice", true, this::advice);
        server.route(STATISTIC + "get-show-group", true, this::showGroup);
        server.route(STATISTIC + "get-ele-yes-group-service", true, this::groupService);
        server.route(STATISTIC + "get-ele-group-wait-time-trend", true, this::waitTimeTrend);
        server.route(STATISTIC + "get-ele-group-wait-time-ranking", true, this::waitTimeRanking);
        server.route(STATISTIC + "get-ele-group-overview", true, this::groupOverview);
        server.route(REPORT + "getReportInfo", true, this::reportInfo);
        server.route(REPORT + "run-load/query", true, this::runLoad);
        server.route(REPORT + "traffic-efficiency/query", true, this::trafficEfficiency);
        server.route(REPORT + "energy-consumption/query", true, this::energyConsumption);
        server.route(REPORT + "failure-data/query", true, this::failureData);
        server.route(REPORT + "health-evaluation/query", true, this::healthEvaluation);
        server.route(REPORT + "intelligent-self-test/comprehensive-query", true, this::selfTest);
        server.route(REPORT + "pdf-export-record", true, server::kept);
    }

    /** The seed lift with this id, or null. */
    private JsonObject lift(String eleId) {
        for (JsonElement element : server.seed.getAsJsonArray("lifts")) {
            if (element.getAsJsonObject().get("eleId").getAsString().equals(eleId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The lift's statistics; empty for a lift that has none. */
    private JsonObject statistics(String eleId) {
        JsonObject all = server.seed.getAsJsonObject("liftStatistics");
        return all.has(eleId) ? all.getAsJsonObject(eleId) : new JsonObject();
    }

    private static JsonArray array(JsonObject statistics, String name) {
        return statistics.has(name) ? statistics.getAsJsonArray(name) : new JsonArray();
    }

    /** What the lift does on a day, by figure name (runCount, runTime, runDistance, savedEnergy, energy). */
    private static double perDay(JsonObject statistics, String figure) {
        JsonObject perDay = statistics.getAsJsonObject("perDay");
        return perDay != null && perDay.has(figure) ? perDay.get(figure).getAsDouble() : 0;
    }

    /** The days from..to (both included) that are over: before today. */
    private static int days(LocalDate from, LocalDate to) {
        LocalDate last = to.isBefore(LocalDate.now()) ? to : LocalDate.now().minusDays(1);
        return last.isBefore(from) ? 0 : (int) (last.toEpochDay() - from.toEpochDay() + 1);
    }

    /** The days of each month in from..to that are over, on which something happens on this day of the month. */
    private static int monthlyDays(int dayOfMonth, LocalDate from, LocalDate to) {
        int count = 0;
        for (YearMonth month = YearMonth.from(from); !month.isAfter(YearMonth.from(to)); month = month.plusMonths(1)) {
            if (dayOfMonth <= month.lengthOfMonth()) {
                LocalDate day = month.atDay(dayOfMonth);
                count += !day.isBefore(from) && !day.isAfter(to) && day.isBefore(LocalDate.now()) ? 1 : 0;
            }
        }
        return count;
    }

    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.2f", value);
    }

    /** One period of a chart: its key and its first and last day. */
    private static final class Period {
        final String key;
        final LocalDate from;
        final LocalDate to;

        Period(String key, LocalDate from, LocalDate to) {
            this.key = key;
            this.from = from;
            this.to = to;
        }
    }

    /** The periods a chart request asks for: days, months or years from beginDate to endDate. */
    private static List<Period> periods(JsonObject body) {
        String timeType = body.get("timeType").getAsString();
        String begin = body.get("beginDate").getAsString();
        String end = body.get("endDate").getAsString();
        List<Period> periods = new ArrayList<>();
        if (timeType.equals("day")) {
            for (LocalDate day = LocalDate.parse(begin); !day.isAfter(LocalDate.parse(end)); day = day.plusDays(1)) {
                periods.add(new Period(day.toString(), day, day));
            }
        } else if (timeType.equals("month")) {
            for (YearMonth month = YearMonth.parse(begin); !month.isAfter(YearMonth.parse(end)); month = month.plusMonths(1)) {
                periods.add(new Period(month.toString(), month.atDay(1), month.atEndOfMonth()));
            }
        } else {
            for (Year year = Year.parse(begin); !year.isAfter(Year.parse(end)); year = year.plusYears(1)) {
                periods.add(new Period(year.toString(), year.atDay(1), year.atMonth(12).atEndOfMonth()));
            }
        }
        return periods;
    }

    /** The lift's floors, the most opened first. */
    private static List<JsonObject> floorsByOpenings(JsonObject statistics) {
        List<JsonObject> floors = new ArrayList<>();
        for (JsonElement floor : array(statistics, "floors")) {
            floors.add(floor.getAsJsonObject());
        }
        floors.sort((a, b) -> b.get("opens").getAsInt() - a.get("opens").getAsInt());
        return floors;
    }

    private JsonObject ok(Object data) {
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, data instanceof String ? (String) data : server.gson.toJson(data), null);
    }

    /** The answer to a chart request that names no lift. */
    private JsonObject noLift() {
        return server.reply("4001", "电梯不存在", "", null);
    }

    private JsonObject lastRunData(BackendServer.Request request) {
        JsonObject statistics = statistics(request.query.get("eleId"));
        JsonObject data = new JsonObject();
        data.addProperty("runCount", number(perDay(statistics, "runCount")));
        data.addProperty("runTime", number(perDay(statistics, "runTime")));
        data.addProperty("runDistance", number(perDay(statistics, "runDistance")));
        data.addProperty("savedEnergy", number(perDay(statistics, "savedEnergy")));
        int openCloseCount = 0;
        JsonArray floors = new JsonArray();
        for (JsonObject floor : floorsByOpenings(statistics)) {
            openCloseCount += floor.get("opens").getAsInt();
            if (floors.size() < 5) {
                JsonObject item = new JsonObject();
                item.add("controlFloor", floor.get("controlFloor"));
                item.add("customerFloor", floor.get("customerFloor"));
                item.addProperty("count", floor.get("opens").getAsString());
                floors.add(item);
            }
        }
        data.addProperty("openCloseCount", String.valueOf(openCloseCount));
        data.add("everyFloorOpenCloseCount", floors);
        return ok(data);
    }

    /** Run count, run time, distance, saved energy or energy used ("type": TOTAL_ENERGY_CONSUMED), one item a period. */
    private JsonObject figureData(BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        if (!body.has("eleId")) {
            return noLift();
        }
        String figure = request.path.endsWith("run-count-data") ? "runCount"
                : request.path.endsWith("run-time-data") ? "runTime"
                : request.path.endsWith("run-distance-data") ? "runDistance"
                : request.path.endsWith("saved-energy-data") ? "savedEnergy" : "energy";
        JsonObject statistics = statistics(body.get("eleId").getAsString());
        JsonArray items = new JsonArray();
        for (Period period : periods(body)) {
            JsonObject item = new JsonObject();
            item.addProperty("key", period.key);
            item.addProperty("value", number(perDay(statistics, figure) * days(period.from, period.to)));
            items.add(item);
        }
        return ok(items);
    }

    /** The door openings of the five most opened floors, one item a period. */
    private JsonObject floorData(BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        if (!body.has("eleId")) {
            return noLift();
        }
        List<JsonObject> floors = floorsByOpenings(statistics(body.get("eleId").getAsString()));
        JsonArray items = new JsonArray();
        for (Period period : periods(body)) {
            JsonObject item = new JsonObject();
            item.addProperty("key", period.key);
            for (int i = 0; i < floors.size() && i < 5; i++) {
                int value = floors.get(i).get("opens").getAsInt() * days(period.from, period.to);
                item.add("customerFloor" + (i + 1), floors.get(i).get("customerFloor"));
                item.addProperty("controlFloor" + (i + 1), value);
                item.addProperty("value" + (i + 1), value);
            }
            items.add(item);
        }
        return ok(items);
    }

    /** The advice on a figure; none (empty data) for a figure without advice. */
    private JsonObject advice(BackendServer.Request request) {
        JsonObject statistics = statistics(request.query.get("eleId"));
        JsonObject advice = statistics.getAsJsonObject("advice");
        String type = request.query.getOrDefault("type", "");
        return ok(advice != null && advice.has(type) ? advice.get(type) : "");
    }

    private JsonObject showGroup(BackendServer.Request request) {
        return ok(String.valueOf(array(statistics(request.query.get("eleId")), "groupCalls").size() > 0));
    }

    /** Yesterday's hall calls: all, and those waited on long and very long. */
    private JsonObject groupService(BackendServer.Request request) {
        JsonArray calls = array(statistics(request.query.get("eleId")), "groupCalls");
        int longWaits = 0;
        int superLongWaits = 0;
        for (JsonElement call : calls) {
            int wait = call.getAsJsonObject().get("wait").getAsInt();
            longWaits += wait >= LONG_WAIT && wait < SUPER_LONG_WAIT ? 1 : 0;
            superLongWaits += wait >= SUPER_LONG_WAIT ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("allCount", String.valueOf(calls.size()));
        data.addProperty("longTimeWaitCount", String.valueOf(longWaits));
        data.addProperty("superLongTimeWaitCount", String.valueOf(superLongWaits));
        data.addProperty("longTimeWaitProportion", calls.size() == 0 ? "0%" : longWaits * 100 / calls.size() + "%");
        data.addProperty("superLongTimeWaitProportion", calls.size() == 0 ? "0%" : superLongWaits * 100 / calls.size() + "%");
        return ok(data);
    }

    /** Yesterday's waits, call by call. */
    private JsonObject waitTimeTrend(BackendServer.Request request) {
        JsonArray items = new JsonArray();
        for (JsonElement element : array(statistics(request.query.get("eleId")), "groupCalls")) {
            JsonObject call = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("x", LocalDate.now().minusDays(1) + " " + call.get("time").getAsString());
            item.add("y", call.get("wait"));
            items.add(item);
        }
        return ok(items);
    }

    /** Yesterday's three longest waits. */
    private JsonObject waitTimeRanking(BackendServer.Request request) {
        List<JsonObject> calls = new ArrayList<>();
        for (JsonElement call : array(statistics(request.query.get("eleId")), "groupCalls")) {
            calls.add(call.getAsJsonObject());
        }
        calls.sort((a, b) -> b.get("wait").getAsInt() - a.get("wait").getAsInt());
        JsonArray items = new JsonArray();
        for (int i = 0; i < calls.size() && i < 3; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("rank", i + 1);
            item.add("floorName", calls.get(i).get("floor"));
            item.add("direction", calls.get(i).get("direction"));
            item.addProperty("waitTime", calls.get(i).get("wait").getAsInt() + "秒");
            items.add(item);
        }
        return ok(items);
    }

    /** The lifts of the lift's group (seed "group1" in its project). */
    private JsonObject groupOverview(BackendServer.Request request) {
        JsonObject lift = lift(request.query.get("eleId"));
        if (lift == null) {
            return ok("");
        }
        List<String> names = new ArrayList<>();
        for (JsonElement element : LiftRoutes.lifts(server, lift.get("projectId").getAsString(), null)) {
            if (element.getAsJsonObject().get("group1").getAsString().equals(lift.get("group1").getAsString())) {
                names.add(element.getAsJsonObject().get("eleLocalName").getAsString());
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("groupCount", String.valueOf(names.size()));
        data.addProperty("groupEleLocalName", String.join("、", names));
        data.addProperty("mainGroup", lift.get("group1").getAsString());
        return ok(data);
    }

    /** The report's range: beginDate..endDate of the query. */
    private static LocalDate[] range(BackendServer.Request request) {
        return new LocalDate[]{LocalDate.parse(request.query.get("beginDate")), LocalDate.parse(request.query.get("endDate"))};
    }

    private JsonObject reportInfo(BackendServer.Request request) {
        JsonObject lift = lift(request.query.get("eleId"));
        if (lift == null) {
            return server.reply("5000", "电梯不存在", "", null);
        }
        JsonObject data = new JsonObject();
        for (String field : new String[]{"eleLocalName", "eleContractNo", "eleType", "eleModel", "installAddress", "serviceYear"}) {
            data.add(field, lift.get(field));
        }
        for (JsonElement project : server.seed.getAsJsonArray("projects")) {
            if (project.getAsJsonObject().get("projectId").getAsString().equals(lift.get("projectId").getAsString())) {
                data.add("projectName", project.getAsJsonObject().get("projectName"));
            }
        }
        data.addProperty("beginDate", request.query.get("beginDate"));
        data.addProperty("endDate", request.query.get("endDate"));
        return ok(data);
    }

    private JsonObject runLoad(BackendServer.Request request) {
        JsonObject statistics = statistics(request.query.get("eleId"));
        LocalDate[] range = range(request);
        int days = days(range[0], range[1]);
        int opens = 0;
        for (JsonElement floor : array(statistics, "floors")) {
            opens += floor.getAsJsonObject().get("opens").getAsInt();
        }
        JsonObject data = new JsonObject();
        data.addProperty("runCount", number(perDay(statistics, "runCount") * days));
        data.addProperty("runTime", number(perDay(statistics, "runTime") * days));
        data.addProperty("runDistance", number(perDay(statistics, "runDistance") * days));
        data.addProperty("openCloseCount", number((double) opens * days));
        return ok(data);
    }

    /** The hall calls of the range (yesterday's calls on each day), their mean wait and the long waits. */
    private JsonObject trafficEfficiency(BackendServer.Request request) {
        JsonArray calls = array(statistics(request.query.get("eleId")), "groupCalls");
        LocalDate[] range = range(request);
        int days = days(range[0], range[1]);
        int waits = 0;
        int longWaits = 0;
        for (JsonElement call : calls) {
            int wait = call.getAsJsonObject().get("wait").getAsInt();
            waits += wait;
            longWaits += wait >= LONG_WAIT ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("callCount", calls.size() * days);
        data.addProperty("averageWaitTime", calls.size() == 0 ? "0" : number((double) waits / calls.size()));
        data.addProperty("longWaitCount", longWaits * days);
        return ok(data);
    }

    private JsonObject energyConsumption(BackendServer.Request request) {
        JsonObject statistics = statistics(request.query.get("eleId"));
        LocalDate[] range = range(request);
        int days = days(range[0], range[1]);
        JsonObject data = new JsonObject();
        data.addProperty("energyConsumed", number(perDay(statistics, "energy") * days));
        data.addProperty("savedEnergy", number(perDay(statistics, "savedEnergy") * days));
        return ok(data);
    }

    /** The lift's monthly faults that fell in the range. */
    private JsonArray faults(BackendServer.Request request) {
        LocalDate[] range = range(request);
        JsonArray faults = new JsonArray();
        for (JsonElement element : array(statistics(request.query.get("eleId")), "monthlyFaults")) {
            JsonObject fault = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("faultName", fault.get("name"));
            item.addProperty("count", monthlyDays(fault.get("day").getAsInt(), range[0], range[1]));
            faults.add(item);
        }
        return faults;
    }

    private static int count(JsonArray items) {
        int count = 0;
        for (JsonElement item : items) {
            count += item.getAsJsonObject().get("count").getAsInt();
        }
        return count;
    }

    private JsonObject failureData(BackendServer.Request request) {
        JsonArray faults = faults(request);
        JsonObject data = new JsonObject();
        data.addProperty("faultCount", count(faults));
        data.add("faults", faults);
        return ok(data);
    }

    /** 100 less 5 a fault in the range. */
    private JsonObject healthEvaluation(BackendServer.Request request) {
        int score = Math.max(0, 100 - 5 * count(faults(request)));
        JsonObject data = new JsonObject();
        data.addProperty("score", score);
        data.addProperty("level", score >= 90 ? "健康" : score >= 75 ? "良好" : "需关注");
        return ok(data);
    }

    /** The lift's monthly self tests that fell in the range, all passed. */
    private JsonObject selfTest(BackendServer.Request request) {
        LocalDate[] range = range(request);
        JsonArray items = new JsonArray();
        for (JsonElement element : array(statistics(request.query.get("eleId")), "monthlySelfTests")) {
            JsonObject test = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("item", test.get("item"));
            item.addProperty("count", monthlyDays(test.get("day").getAsInt(), range[0], range[1]));
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("testCount", count(items));
        data.addProperty("passCount", count(items));
        data.add("items", items);
        return ok(data);
    }
}
