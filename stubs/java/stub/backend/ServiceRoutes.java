/*
 * Part of the back-end stand-in (see BackendServer): the paths of cloud service (repairs, rescue orders, maintenance, year checks, smart service).
 * The orders come from the seed's "service": the repair (rescue) orders with their personnel, route
 * and video, the maintenance orders (dated in days from today) and each lift's inspection date.
 * A reported repair becomes a new order of its lift; signing moves repair orders from 待签名 to 已完成
 * and maintenance orders from 签名 to 完工; feedback and requests to move maintenance dates are kept
 * (serve() keeps what is sent). A finished order's maintenance report is a one-page PDF of its fields that the stand-in
 * writes and serves itself.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;

final class ServiceRoutes {
    private static final String SERVE = "/api/zhdt-serve-service/v1/";
    private static final String CARE = "/api/zhdt-care-service/v1/";
    /** The repair orders of a lift that is still under repair. */
    private static final List<String> OPEN = List.of("接单", "急修中");
    /** How many days ahead the year-check list looks, and within how many days an inspection is urgent. */
    private static final int INSPECTION_WINDOW = 90;
    private static final int INSPECTION_URGENT = 30;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final BackendServer server;
    private final JsonObject seed;
    /** The repair orders (the seed's, then those reported), each with its status as it is now. */
    private final List<JsonObject> repairs = new ArrayList<>();
    /** The maintenance orders, each with its status as it is now. */
    private final List<JsonObject> maintenance = new ArrayList<>();

    ServiceRoutes(BackendServer server) {
        this.server = server;
        this.seed = server.seed.getAsJsonObject("service");
        for (JsonElement element : seed.getAsJsonArray("repairs")) {
            repairs.add(element.getAsJsonObject().deepCopy());
        }
        for (JsonElement element : seed.getAsJsonArray("maintenance")) {
            maintenance.add(element.getAsJsonObject().deepCopy());
        }
        server.route(SERVE + "repair/auth/history/list", true, this::repairList);
        server.route(SERVE + "repair/auth/ele/info", true, this::eleInfo);
        server.route(SERVE + "repair/check/repeat", true, this::checkRepeat);
        server.route(SERVE + "repair/add/repair", true, this::addRepair);
        server.route(SERVE + "repair/feedback", true, this::repairFeedback);
        server.route(SERVE + "repair/auth/history/query-unsigned-work-order", true, this::unsignedRepairs);
        server.route(SERVE + "repair/auth/upload-signature", true, this::signRepairs);
        server.route(CARE + "trappedOrder/get-order-detail", true, this::orderDetail);
        server.route(CARE + "trappedOrder/get-order-personnel-location", true, this::orderLocation);
        server.route(CARE + "trappedOrder/get-order-all-data", true, this::orderAllData);
        server.route(CARE + "historical/videos/playBack", true, this::playBack);
        server.route(SERVE + "maintenance/auth/get-maintenance-list", true, this::maintenanceList);
        server.route(SERVE + "maintenance/auth/month/status", true, this::monthStatus);
        server.route(SERVE + "maintenance/maintain-report", true, this::maintainReport);
        server.route(SERVE + "maintenance/auth/query-un-sign-work-order", true, this::unsignedMaintenance);
        server.route(SERVE + "maintenance/auth/upload-mnt-work-order-signature", true, this::signMaintenance);
        server.route(SERVE + "maintenance/auth/get-adjust-maintenance-list", true, this::adjustableMaintenance);
        server.route(SERVE + "maintenance/push-maintenance-date", true, this::pushMaintenanceDate);
        server.route(SERVE + "year-check/app/query", true, this::yearCheck);
    }

    // ---- helpers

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

    private static Integer parseId(String value) {
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    private static int parseInt(String value, int otherwise) {
        Integer parsed = parseId(value);
        return parsed == null ? otherwise : parsed;
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    private static LocalDate parseDay(String value) {
        try {
            return LocalDate.parse(value, DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The items of the page (1-based). */
    private static <T> List<T> page(List<T> items, String page, String pageSize) {
        int size = Math.max(1, parseInt(pageSize, 15));
        int from = (Math.max(1, parseInt(page, 1)) - 1) * size;
        return from >= items.size() ? new ArrayList<>() : items.subList(from, Math.min(items.size(), from + size));
    }

    private JsonObject ok(JsonElement data, Integer total) {
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, server.gson.toJson(data), total);
    }

    // ---- repair (rescue) orders

    /** When the order was made: its date, or its day (so many days ago) and time, as the seed holds it. */
    static String creationDate(JsonObject order) {
        if (order.has("date")) {
            return order.get("date").getAsString();
        }
        return LocalDate.now().minusDays(order.get("daysAgo").getAsInt()).format(DAY) + " " + order.get("time").getAsString();
    }

    /** Whether the lift is still under repair for this order: the order is open, or there is none yet. */
    boolean underRepair(String workOrderId) {
        JsonObject order = repair(parseId(workOrderId));
        return order == null || OPEN.contains(text(order, "status"));
    }

    private JsonObject repair(Integer workOrderId) {
        for (JsonObject order : repairs) {
            if (workOrderId != null && order.get("workOrderId").getAsInt() == workOrderId) {
                return order;
            }
        }
        return null;
    }

    /** The project's repair orders, newest first. */
    private List<JsonObject> repairsOf(String projectId) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : repairs) {
            JsonObject lift = lift(order.get("eleId").getAsInt());
            if (lift != null && lift.get("projectId").getAsString().equals(projectId)) {
                orders.add(order);
            }
        }
        orders.sort((a, b) -> creationDate(b).compareTo(creationDate(a)));
        return orders;
    }

    /** An order as the lists read it (AlarmReportWorkOrderItemDomain). */
    private JsonObject repairItem(JsonObject order) {
        JsonObject lift = lift(order.get("eleId").getAsInt());
        JsonObject item = new JsonObject();
        item.add("workOrderId", order.get("workOrderId"));
        item.add("eleId", order.get("eleId"));
        item.add("eleLocalName", lift.get("eleLocalName"));
        item.add("projectId", lift.get("projectId"));
        item.addProperty("repairType", text(order, "repairType"));
        item.addProperty("creationDate", creationDate(order));
        item.add("address", lift.get("installAddress"));
        item.addProperty("woStatusMeaning", text(order, "status"));
        item.addProperty("creationBy", text(order, "creationBy"));
        item.addProperty("hasVideo", order.has("video"));
        item.addProperty("videoRegisterId", text(order, "video"));
        item.add("isCamera", lift.get("camera"));
        return item;
    }

    private JsonObject repairList(BackendServer.Request request) {
        List<JsonObject> orders = repairsOf(request.query.get("projectId"));
        JsonArray data = new JsonArray();
        for (JsonObject order : page(orders, request.query.get("page"), request.query.get("pageSize"))) {
            data.add(repairItem(order));
        }
        return ok(data, orders.size());
    }

    private JsonObject eleInfo(BackendServer.Request request) {
        JsonObject lift = lift(parseId(request.query.get("eleId")));
        if (lift == null) {
            return server.reply("4001", "电梯不存在", "", null);
        }
        JsonObject data = new JsonObject();
        data.add("eleLocalName", lift.get("eleLocalName"));
        data.add("eleContractNo", lift.get("eleContractNo"));
        data.add("buildingName", lift.get("mainArea"));
        data.add("customerName", seed.getAsJsonObject("customers").get(lift.get("projectId").getAsString()));
        data.add("buildAddress", lift.get("installAddress"));
        return ok(data, null);
    }

    /** The lift's order still under repair, or the text "null" (a JSON null data) when there is none. */
    private JsonObject checkRepeat(BackendServer.Request request) {
        Integer eleId = parseId(request.query.get("eleId"));
        for (JsonObject order : repairsOf(request.query.get("projectId"))) {
            if (order.get("eleId").getAsInt() == (eleId == null ? 0 : eleId) && OPEN.contains(text(order, "status"))) {
                return ok(repairItem(order), null);
            }
        }
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, "null", null);
    }

    /** A reported repair becomes a new order of the lift; the app shows its dialog on "保存成功". */
    private JsonObject addRepair(BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        Integer eleId = body.has("eleId") ? body.get("eleId").getAsInt() : null;
        if (lift(eleId) == null) {
            return server.reply("4001", "电梯不存在", "", null);
        }
        for (String field : new String[]{"repairType", "repairDetail", "userName", "phone"}) {
            String value = text(body, field);
            if (value == null || value.trim().isEmpty()) {
                return server.reply("4001", "报修信息不完整", "", null);
            }
        }
        int workOrderId = 0;
        for (JsonObject order : repairs) {
            workOrderId = Math.max(workOrderId, order.get("workOrderId").getAsInt());
        }
        JsonObject order = new JsonObject();
        order.addProperty("workOrderId", workOrderId + 1);
        order.addProperty("eleId", eleId);
        order.addProperty("date", LocalDateTime.now().format(TIME));
        order.add("repairType", body.get("repairType"));
        order.add("detail", body.get("repairDetail"));
        order.add("creationBy", body.get("userName"));
        order.add("creationPhone", body.get("phone"));
        order.addProperty("status", "接单");
        repairs.add(order);
        return server.reply(BackendServer.OK, "保存成功", "", null);
    }

    private JsonObject repairFeedback(BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonObject order = repair(body.has("workOrderId") ? body.get("workOrderId").getAsInt() : null);
        String detail = text(body, "detail");
        if (order == null) {
            return server.reply("4001", "工单不存在", "", null);
        }
        if (detail == null || detail.trim().isEmpty()) {
            return server.reply("4001", "请输入反馈内容", "", null);
        }
        if ("已完成".equals(text(order, "status"))) {
            return server.reply("4001", "工单已完成", "", null);
        }
        return server.reply(BackendServer.OK, "反馈成功", "", null);
    }

    private JsonObject unsignedRepairs(BackendServer.Request request) {
        JsonArray data = new JsonArray();
        for (JsonObject order : repairsOf(request.query.get("projectId"))) {
            if ("待签名".equals(text(order, "status"))) {
                data.add(repairItem(order));
            }
        }
        return ok(data, data.size());
    }

    /** Signs the project's orders awaiting a signature: they are 已完成 from then on. */
    private JsonObject signRepairs(BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        if (!body.has("workOrderIds") || body.getAsJsonArray("workOrderIds").size() == 0) {
            return server.reply("4001", "请选择工单", "", null);
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement id : body.getAsJsonArray("workOrderIds")) {
            JsonObject order = repair(parseId(id.getAsString()));
            if (order == null || !"待签名".equals(text(order, "status"))
                    || !repairsOf(body.get("projectId").getAsString()).contains(order)) {
                return server.reply("4001", "工单" + id.getAsString() + "无需签名", "", null);
            }
            orders.add(order);
        }
        for (JsonObject order : orders) {
            order.addProperty("status", "已完成");
        }
        return server.reply(BackendServer.OK, "签名成功", "", null);
    }

    private JsonObject orderDetail(BackendServer.Request request) {
        JsonObject order = repair(parseId(request.query.get("workOrderId")));
        if (order == null) {
            return server.reply("4001", "工单不存在", "", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("workOrderNo", "JX" + order.get("workOrderId").getAsString());
        data.addProperty("status", text(order, "status"));
        data.addProperty("jxpersonnel", text(order, "staff"));
        data.addProperty("contactPhone", text(order, "phone"));
        data.addProperty("alarmTime", creationDate(order));
        data.addProperty("faultClause", text(order, "repairType"));
        return ok(data, null);
    }

    /** Where the personnel set out from and arrived (WorkOrderIdMapPoints); no point before they set out. */
    private JsonObject location(JsonObject order) {
        JsonObject data = new JsonObject();
        if (order.has("depart")) {
            data.add("departLatitude", order.getAsJsonArray("depart").get(0));
            data.add("departLongitude", order.getAsJsonArray("depart").get(1));
        }
        if (order.has("onsite")) {
            data.add("onsiteLatitude", order.getAsJsonArray("onsite").get(0));
            data.add("onsiteLongitude", order.getAsJsonArray("onsite").get(1));
        }
        return data;
    }

    private JsonObject orderLocation(BackendServer.Request request) {
        JsonObject order = repair(parseId(request.query.get("workOrderId")));
        if (order == null) {
            return server.reply("4001", "工单不存在", "", null);
        }
        return ok(location(order), null);
    }

    /** The order, its detail, its route and its history record (with the video) in one. */
    private JsonObject orderAllData(BackendServer.Request request) {
        JsonObject order = repair(parseId(request.query.get("workOrderId")));
        if (order == null) {
            return server.reply("4001", "工单不存在", "", null);
        }
        JsonObject detail = orderDetail(request);
        JsonObject data = new JsonObject();
        data.add("orderDataTrappedOrderVo", repairItem(order));
        data.add("orderDataTrappedOrderDetailVo", JsonParser.parseString(detail.get("data").getAsString()));
        data.add("orderDataPersonnelLocationLogVo", location(order));
        data.add("historyOrderDTO", repairItem(order));
        return ok(data, null);
    }

    /** The recording with this id (HistoryVideoItemInfoDomain): its address on the stand-in. */
    private JsonObject playBack(BackendServer.Request request) {
        String uuid = request.query.get("uuid");
        if (uuid == null || uuid.isEmpty() || uuid.equals("null")) {
            return server.reply("4001", "视频不存在", "", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("fileName", server.url() + BackendServer.FILES + "videos/" + uuid + ".mp4");
        return ok(data, null);
    }

    // ---- maintenance orders

    private LocalDate scheduled(JsonObject order) {
        return LocalDate.now().plusDays(order.get("days").getAsInt());
    }

    private JsonObject inspection(int eleId) {
        return seed.getAsJsonObject("inspections").getAsJsonObject(String.valueOf(eleId));
    }

    /** The project's maintenance orders scheduled within the range (both ends included), earliest first. */
    private List<JsonObject> maintenanceOf(String projectId, LocalDate start, LocalDate end) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : maintenance) {
            JsonObject lift = lift(order.get("eleId").getAsInt());
            LocalDate day = scheduled(order);
            if (lift != null && lift.get("projectId").getAsString().equals(projectId)
                    && (start == null || !day.isBefore(start)) && (end == null || !day.isAfter(end))) {
                orders.add(order);
            }
        }
        orders.sort((a, b) -> Integer.compare(a.get("days").getAsInt(), b.get("days").getAsInt()));
        return orders;
    }

    private JsonObject maintenance(Integer workOrderId) {
        for (JsonObject order : maintenance) {
            if (workOrderId != null && order.get("workOrderId").getAsInt() == workOrderId) {
                return order;
            }
        }
        return null;
    }

    private JsonObject maintenanceByNo(String workOrderNo) {
        for (JsonObject order : maintenance) {
            if (("WB" + order.get("workOrderId").getAsString()).equals(workOrderNo)) {
                return order;
            }
        }
        return null;
    }

    /** An order as the lists read it (MaintenanceItemDomain). */
    private JsonObject maintenanceItem(JsonObject order) {
        int eleId = order.get("eleId").getAsInt();
        JsonObject lift = lift(eleId);
        JsonObject item = new JsonObject();
        item.add("workOrderId", order.get("workOrderId"));
        item.addProperty("workOrderNo", "WB" + order.get("workOrderId").getAsString());
        item.addProperty("eleId", eleId);
        item.add("eleLocalName", lift.get("eleLocalName"));
        item.add("eleContractNo", lift.get("eleContractNo"));
        item.add("locAddress", lift.get("installAddress"));
        item.add("woTypeMeaning", order.get("type"));
        item.addProperty("mntSchDate", scheduled(order).format(DAY));
        item.add("woStatusMeaning", order.get("status"));
        item.add("staff", order.get("staff"));
        item.add("contactPhone", order.get("phone"));
        item.add("equipRegisterNo", inspection(eleId).get("registerNo"));
        item.addProperty("examinationValidDate", LocalDate.now().plusDays(inspection(eleId).get("days").getAsInt()).format(DAY));
        item.addProperty("signatureHandlePerson", text(order, "signedBy"));
        return item;
    }

    private JsonObject maintenanceList(BackendServer.Request request) {
        List<JsonObject> orders = maintenanceOf(request.query.get("projectId"),
                parseDay(request.query.get("mntSchDateStart")), parseDay(request.query.get("mntSchDateEnd")));
        JsonArray data = new JsonArray();
        for (JsonObject order : page(orders, request.query.get("page"), request.query.get("pageSize"))) {
            data.add(maintenanceItem(order));
        }
        return ok(data, orders.size());
    }

    /**
     * Day -> the status the calendar marks it with: 超期 before 计划 before 完工 (an order awaiting its
     * signature is done: 完工).
     */
    private JsonObject monthStatus(BackendServer.Request request) {
        List<String> rank = List.of("完工", "计划", "超期");
        JsonObject data = new JsonObject();
        for (JsonObject order : maintenanceOf(request.query.get("projectId"),
                parseDay(request.query.get("dateStart")), parseDay(request.query.get("dateEnd")))) {
            String day = scheduled(order).format(DAY);
            String status = "签名".equals(text(order, "status")) ? "完工" : text(order, "status");
            if (!data.has(day) || rank.indexOf(status) > rank.indexOf(data.get(day).getAsString())) {
                data.addProperty(day, status);
            }
        }
        return ok(data, null);
    }

    /** The address of a finished order's report: its number, lift, type, date and staff. */
    private JsonObject maintainReport(BackendServer.Request request) {
        JsonObject order = maintenanceByNo(request.query.get("workOrderNo"));
        if (order == null || !"完工".equals(text(order, "status"))) {
            return server.reply("4001", "暂无保养报告", "", null);
        }
        String number = "WB" + order.get("workOrderId").getAsString();
        byte[] report = pdf("保养报告", "工单号：" + number, "电梯：" + lift(order.get("eleId").getAsInt()).get("eleLocalName").getAsString(),
                "保养类型：" + text(order, "type"), "保养日期：" + scheduled(order).format(DAY), "保养人员：" + text(order, "staff"));
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, server.keepFile("reports/" + number + ".pdf", report), null);
    }

    /**
     * A one-page PDF of the lines, written by hand: they are set in Adobe's STSong-Light, which PDF readers bring for
     * Chinese text, each line in UTF-16 (UniGB-UCS2-H) as a hex string.
     */
    private static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 24 TL 72 800 Td");
        for (String line : lines) {
            text.append(" <").append(HexFormat.of().formatHex(line.getBytes(StandardCharsets.UTF_16BE))).append("> '");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [6 0 R] >>",
                "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light"
                        + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 7 0 R >>",
                "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0"
                        + " /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private JsonObject unsignedMaintenance(BackendServer.Request request) {
        JsonArray data = new JsonArray();
        for (JsonObject order : maintenanceOf(request.query.get("projectId"), null, null)) {
            if ("签名".equals(text(order, "status"))) {
                data.add(maintenanceItem(order));
            }
        }
        return ok(data, data.size());
    }

    /** Signs the project's orders awaiting a signature: they are 完工, signed by the user, from then on. */
    private JsonObject signMaintenance(BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        if (!body.has("workOrderIdData") || body.getAsJsonArray("workOrderIdData").size() == 0) {
            return server.reply("4001", "请选择工单", "", null);
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement id : body.getAsJsonArray("workOrderIdData")) {
            JsonObject order = maintenance(parseId(id.getAsString()));
            if (order == null || !"签名".equals(text(order, "status"))
                    || !maintenanceOf(body.get("projectId").getAsString(), null, null).contains(order)) {
                return server.reply("4001", "工单" + id.getAsString() + "无需签名", "", null);
            }
            orders.add(order);
        }
        for (JsonObject order : orders) {
            order.addProperty("status", "完工");
            order.add("signedBy", server.seed.getAsJsonObject("user").get("userName"));
        }
        return server.reply(BackendServer.OK, "签名成功", "", null);
    }

    /** The plans (orders still 计划) within the range that may be moved (MaintenanceItemSelectShowDomain). */
    private JsonObject adjustableMaintenance(BackendServer.Request request) {
        JsonArray data = new JsonArray();
        for (JsonObject order : maintenanceOf(request.query.get("projectId"),
                parseDay(request.query.get("mntSchDateStart")), parseDay(request.query.get("mntSchDateEnd")))) {
            if ("计划".equals(text(order, "status"))) {
                JsonObject plan = new JsonObject();
                plan.add("eleId", order.get("eleId"));
                plan.add("id", order.get("workOrderId"));
                plan.addProperty("name", lift(order.get("eleId").getAsInt()).get("eleLocalName").getAsString()
                        + " " + order.get("type").getAsString() + " " + scheduled(order).format(DAY));
                data.add(plan);
            }
        }
        return ok(data, data.size());
    }

    /** A request to move plans; the app shows its dialog on the message "success". */
    private JsonObject pushMaintenanceDate(BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        if (!body.has("planList") || body.getAsJsonArray("planList").size() == 0) {
            return server.reply("4001", "请选择要调整的保养计划", "", null);
        }
        for (JsonElement plan : body.getAsJsonArray("planList")) {
            JsonObject order = maintenance(plan.getAsJsonObject().get("id").getAsInt());
            if (order == null || !"计划".equals(text(order, "status"))) {
                return server.reply("4001", "保养计划不存在", "", null);
            }
        }
        return server.reply(BackendServer.OK, "success", "", null);
    }

    // ---- year checks

    /** The project's lifts whose inspection is due within the window (or overdue), soonest first; status "0" is urgent. */
    private JsonObject yearCheck(BackendServer.Request request) {
        List<JsonObject> due = new ArrayList<>();
        for (JsonElement element : LiftRoutes.lifts(server, request.query.get("projectId"), null)) {
            JsonObject lift = element.getAsJsonObject();
            int days = inspection(lift.get("eleId").getAsInt()).get("days").getAsInt();
            if (days <= INSPECTION_WINDOW) {
                JsonObject item = new JsonObject();
                item.add("eleId", lift.get("eleId"));
                item.add("eleContractNo", lift.get("eleContractNo"));
                item.add("eleLocalName", lift.get("eleLocalName"));
                item.add("installAddress", lift.get("installAddress"));
                item.addProperty("examinationValidDate", LocalDate.now().plusDays(days).format(DAY));
                item.addProperty("status", days <= INSPECTION_URGENT ? "0" : "1");
                due.add(item);
            }
        }
        due.sort((a, b) -> a.get("examinationValidDate").getAsString().compareTo(b.get("examinationValidDate").getAsString()));
        JsonArray data = new JsonArray();
        due.forEach(data::add);
        return ok(data, data.size());
    }
}
