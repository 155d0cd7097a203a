/*
 * Part of the back-end stand-in (see BackendServer): the paths of the user's own settings (user
 * info, logout and account deletion, version check, notification preferences, help videos,
 * contracts, the electronic signature, the STS token for OSS), from the seed's
 * "user", "appVersion", "noticeConfig", "helpVideos" and "contracts" and from what the app sent.
 * Signatures are kept, like the real back end keeps them, in the OSS stand-in running on this
 * machine (stub.oss.OssServer); the address of one is what the signature lookup answers.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.oss.OssServer;

final class UserSetRoutes {
    /** The bucket the back end keeps the users' signatures in. */
    private static final String SIGNATURE_BUCKET = "smeceleapp";

    private final BackendServer server;
    /** Phone -> message subcategory -> "Y"/"N", as the user set it. */
    private final Map<String, Map<String, String>> noticeSettings = new HashMap<>();
    /** Contract number -> status, for the contracts whose delivery was confirmed. */
    private final Map<String, String> contractStatus = new HashMap<>();
    /** Phone -> the address of the user's signature in OSS. */
    private final Map<String, String> signatures = new HashMap<>();

    UserSetRoutes(BackendServer server) {
        this.server = server;
        server.route("/api/zhdt-auth-service/v1/comm/get-user-info", true, this::userInfo);
        server.route("/api/zhdt-auth-service/v1/comm/logout", true, server::kept);
        server.route("/api/zhdt-auth-service/v1/comm/logout-user-info", true, this::destroyAccount);
        server.route("/api/zhdt-public-service/v1/public/check-app-version", false, this::appVersion);
        server.route("/api/zhdt-message-service/v1/template/user/config/query", true, this::noticeQuery);
        server.route("/api/zhdt-message-service/v1/template/user/config/update", true, this::noticeUpdate);
        server.route("/api/zhdt-auth-service/v3/help-file/query", true, this::helpVideos);
        server.route("/api/zhdt-auth-service/v4/customer/manager/details/query-contract-info", true, this::contracts);
        server.route("/api/zhdt-auth-service/v4/customer/manager/details/confirm-delivery", true, this::confirmDelivery);
        server.route("/api/zhdt-auth-service/v3/acc-signature/estimate", true, this::signature);
        server.route("/api/zhdt-auth-service/v3/acc-signature/upload", true, this::uploadSignature);
        server.route("/api/zhdt-file-service/v1/file/get/sts/token", true, this::stsToken);
    }

    private JsonObject userInfo(BackendServer.Request request) {
        JsonObject user = server.seed.getAsJsonObject("user");
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, server.gson.toJson(user), null);
    }

    /** Removes the user when the code is the one last sent to the user's phone: login is refused afterwards. */
    private JsonObject destroyAccount(BackendServer.Request request) {
        String code = request.query.get("code");
        if (code == null || !code.equals(server.lastCode(server.userOf(request)))) {
            return server.reply("4003", "验证码错误", "", null);
        }
        server.removeUser(server.userOf(request));
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, "", null);
    }

    private JsonObject appVersion(BackendServer.Request request) {
        String latest = server.seed.getAsJsonObject("appVersion").get("latest").getAsString();
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, latest, null);
    }

    private JsonObject noticeQuery(BackendServer.Request request) {
        Map<String, String> set = noticeSettings.getOrDefault(server.userOf(request), new HashMap<>());
        JsonArray items = new JsonArray();
        for (JsonElement element : server.seed.getAsJsonArray("noticeConfig")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            String subcategory = item.get("messageSubcategory").getAsString();
            if (set.containsKey(subcategory)) {
                item.addProperty("enabled", set.get(subcategory));
            }
            items.add(item);
        }
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, server.gson.toJson(items), items.size());
    }

    private JsonObject noticeUpdate(BackendServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        noticeSettings.computeIfAbsent(server.userOf(request), k -> new HashMap<>())
                .put(body.get("messageSubcategory").getAsString(), body.get("enabled").getAsString());
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, "", null);
    }

    private JsonObject helpVideos(BackendServer.Request request) {
        JsonArray videos = server.seed.getAsJsonArray("helpVideos");
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, server.gson.toJson(videos), videos.size());
    }

    /** One page of the contracts, each with its status as confirmed since. */
    private JsonObject contracts(BackendServer.Request request) {
        int page = Integer.parseInt(request.query.get("page"));
        int pageSize = Integer.parseInt(request.query.get("pageSize"));
        JsonArray all = server.seed.getAsJsonArray("contracts");
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) {
            JsonObject contract = all.get(i).getAsJsonObject().deepCopy();
            String number = contract.get("signServerContractNo").getAsString();
            if (contractStatus.containsKey(number)) {
                contract.addProperty("contractStatus", contractStatus.get(number));
            }
            items.add(contract);
        }
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, server.gson.toJson(items), all.size());
    }

    /** Delivers a contract that is 已调试待交付. */
    private JsonObject confirmDelivery(BackendServer.Request request) {
        String number = request.query.get("signServerContractNo");
        for (JsonElement element : server.seed.getAsJsonArray("contracts")) {
            JsonObject contract = element.getAsJsonObject();
            if (contract.get("signServerContractNo").getAsString().equals(number)
                    && contractStatus.getOrDefault(number, contract.get("contractStatus").getAsString()).equals("已调试待交付")) {
                contractStatus.put(number, "已交付");
                return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, "交付成功", null);
            }
        }
        return server.reply("4001", "该合同当前不可交付", "", null);
    }

    /**
     * The address of the user's signature, or the text "null" when there is none: the app reads
     * data with getString, which turns the JSON null of the real back end into that same text,
     * and the envelope leaves a null data out.
     */
    private JsonObject signature(BackendServer.Request request) {
        String url = signatures.get(server.userOf(request));
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, url == null ? "null" : url, null);
    }

    /**
     * Keeps the part "file" of the multipart body in OSS as the user's signature, byte for byte: the
     * body is read as ISO-8859-1 text, one character a byte.
     */
    private JsonObject uploadSignature(BackendServer.Request request) {
        OssServer oss = OssServer.running();
        String body = new String(request.bytes, StandardCharsets.ISO_8859_1);
        int lineEnd = body.indexOf("\r\n");
        if (oss == null || lineEnd < 0) {
            return server.reply("5000", "上传失败", "", null);
        }
        String boundary = body.substring(0, lineEnd);
        for (String part : body.split(Pattern.quote(boundary))) {
            Matcher name = Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"").matcher(part);
            int start = part.indexOf("\r\n\r\n");
            if (name.find() && start >= 0) {
                String content = part.substring(start + 4, part.length() - 2);
                String phone = server.userOf(request);
                String key = "zhdt-auth/signature/" + phone + "/" + name.group(1);
                oss.put(SIGNATURE_BUCKET, key, content.getBytes(StandardCharsets.ISO_8859_1));
                signatures.put(phone, oss.url(SIGNATURE_BUCKET, key));
                return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, key, null);
            }
        }
        return server.reply("5000", "上传失败", "", null);
    }

    /** Temporary OSS credentials for an hour, in the form of Aliyun's STS answer. */
    private JsonObject stsToken(BackendServer.Request request) {
        JsonObject data = new JsonObject();
        data.addProperty("StatusCode", "200");
        data.addProperty("AccessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""));
        data.addProperty("AccessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        data.addProperty("SecurityToken", UUID.randomUUID().toString().replace("-", ""));
        data.addProperty("Expiration", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString());
        return server.reply(BackendServer.OK, BackendServer.OK_MESSAGE, server.gson.toJson(data), null);
    }
}
