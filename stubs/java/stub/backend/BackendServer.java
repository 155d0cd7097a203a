/*
 * Stand-in for the app's back end (the zhdt-* services behind MyApplication.appUrlAddress), which
 * commands lifts in the field and so is not rebuilt. This is a plain HTTP server on 127.0.0.1 that
 * answers the paths the app calls with the reply envelope its callers read
 * ({code, message, data, total, requestid}), from the seed file /stub/backend/seed.json and from
 * what the app has sent it. It sends no SMS: the login code is printed to stdout.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {
    private static final String SEED = "/stub/backend/seed.json";
    /** Files the back end serves as they are (the news images and articles), from /stub/backend/files/. */
    static final String FILES = "/stub/files/";
    static final String OK = "2000";
    static final String OK_MESSAGE = "操作成功";
    static final String TOKEN_EXPIRED = "4005";
    static final String TOKEN_TO_REFRESH = "4010";
    /** An access token asks to be refreshed after two hours and is refused after a day. */
    private static final long REFRESH_AGE = 2 * 3600_000L;
    private static final long LIFETIME = 24 * 3600_000L;

    final Gson gson = new Gson();
    private final Random random = new Random();
    /** The seed data; each area's routes read and keep their own part of it. */
    final JsonObject seed;
    /** The areas whose state others read: the repair orders and the alarms. */
    ServiceRoutes service;
    CloudViewRoutes cloudView;
    private final HttpServer server;
    private final ExecutorService executor;

    /** Path -> handler. Each area's paths are added by its *Routes class, through route(). */
    private final Map<String, Route> routes = new HashMap<>();

    /** Files the stand-in made (name under FILES -> bytes), served like those of /stub/backend/files/. */
    private final Map<String, byte[]> made = new ConcurrentHashMap<>();

    /** Path -> what was sent to it, in order. */
    private final Map<String, List<String>> received = new HashMap<>();
    /** Phone -> the code last sent to it. */
    private final Map<String, String> codes = new HashMap<>();
    /** Access token -> phone. */
    private final Map<String, String> accessTokens = new HashMap<>();
    /** Access token -> when it was issued, on the server's clock. */
    private final Map<String, Long> issued = new HashMap<>();
    /** How far the server's clock runs ahead of the wall clock (passTime). */
    private long clockOffset = 0;
    /** Refresh token -> phone. */
    private final Map<String, String> refreshTokens = new HashMap<>();
    /** The phones whose account was removed: they are no longer registered. */
    private final Set<String> removed = new HashSet<>();

    interface Handler {
        JsonObject handle(Request request);
    }

    private static class Route {
        final boolean guarded;
        final Handler handler;

        Route(boolean guarded, Handler handler) {
            this.guarded = guarded;
            this.handler = handler;
        }
    }

    static class Request {
        String path;
        Map<String, String> query;
        String authorization;
        String refreshToken;
        /** The body as sent, and as UTF-8 text. */
        byte[] bytes;
        String body;
    }

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream(SEED)) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        routes.put("/api/zhdt-public-service/v1/public/validate-app-version", new Route(false, this::validateAppVersion));
        routes.put("/api/zhdt-auth-service/v1/auth/send/code", new Route(false, this::sendCode));
        routes.put("/api/zhdt-auth-service/v2/auth/login", new Route(false, this::login));
        routes.put("/api/zhdt-auth-service/v2/auth/refreshToken", new Route(false, this::refreshToken));
        routes.put("/api/zhdt-auth-service/v1/comm/get-user-project", new Route(true, this::getUserProject));
        routes.put("/api/zhdt-log-service/v1/log/crashLog/insertCrashLog", new Route(false, this::kept));
        routes.put("/api/zhdt-log-service/v1/log/actionAnalysis/batchInsertActionAnalysisInfo", new Route(false, this::kept));
        new LiftRoutes(this);
        new MessageRoutes(this);
        new UserSetRoutes(this);
        new CloudSetARoutes(this);
        new CloudSetBRoutes(this);
        new LiftDetailRoutes(this);
        new LiftReportRoutes(this);
        service = new ServiceRoutes(this);
        cloudView = new CloudViewRoutes(this);
        new HomeRoutes(this);

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) {
        try {
            BackendServer backendServer = new BackendServer(port);
            backendServer.server.start();
            return backendServer;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** What was sent to the path, in order: the request body, or the query string of a request without one. */
    public synchronized List<String> received(String path) {
        List<String> list = received.get(path);
        return list == null ? new ArrayList<String>() : new ArrayList<>(list);
    }

    /** The code last sent to the phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Moves the server's clock on, so that the access tokens it gave age. */
    public synchronized void passTime(long millis) {
        clockOffset += millis;
    }

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Adds a path; a guarded one answers 4005 to a request without a known, live access token and 4010 to an old one. */
    void route(String path, boolean guarded, Handler handler) {
        routes.put(path, new Route(guarded, handler));
    }

    /** Serves the bytes as the file of this name under FILES; returns its address. */
    String keepFile(String name, byte[] bytes) {
        made.put(name, bytes);
        return url() + FILES + name;
    }

    /** Removes the user's account: its code and tokens go, and its phone gets no code any more. */
    void removeUser(String phone) {
        removed.add(phone);
        codes.remove(phone);
        issued.keySet().removeIf(token -> phone.equals(accessTokens.get(token)));
        accessTokens.values().removeIf(phone::equals);
        refreshTokens.values().removeIf(phone::equals);
    }

    /** The phone of the user that the request's access token belongs to, or null. */
    String userOf(Request request) {
        return request.authorization == null ? null : accessTokens.get(request.authorization);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer backendServer = start(port);
        System.out.println(backendServer.url());
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(FILES)) {
                serveFile(exchange, path.substring(FILES.length()));
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            Request request = new Request();
            request.path = exchange.getRequestURI().getPath();
            request.query = parseForm(exchange.getRequestURI().getRawQuery());
            request.authorization = exchange.getRequestHeaders().getFirst("Authorization");
            request.refreshToken = exchange.getRequestHeaders().getFirst("refresh_token");
            try (InputStream in = exchange.getRequestBody()) {
                request.bytes = in.readAllBytes();
                request.body = new String(request.bytes, StandardCharsets.UTF_8);
            }
            JsonObject reply;
            synchronized (this) {
                String sent = request.body.isEmpty() && exchange.getRequestURI().getRawQuery() != null
                        ? exchange.getRequestURI().getRawQuery() : request.body;
                received.computeIfAbsent(request.path, k -> new ArrayList<>()).add(sent);
                long age = request.authorization == null || !issued.containsKey(request.authorization)
                        ? Long.MAX_VALUE : now() - issued.get(request.authorization);
                if (route.guarded && age > LIFETIME) {
                    reply = reply(TOKEN_EXPIRED, "token已过期，请重新登录", "", null);
                } else if (route.guarded && age > REFRESH_AGE) {
                    reply = reply(TOKEN_TO_REFRESH, "token即将过期，请刷新", "", null);
                } else {
                    reply = route.handler.handle(request);
                }
            }
            byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        byte[] bytes = made.get(name);
        if (bytes == null) {
            try (InputStream in = name.contains("..") ? null : BackendServer.class.getResourceAsStream("/stub/backend/files/" + name)) {
                if (in == null) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                bytes = in.readAllBytes();
            }
        }
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png"
                : name.endsWith(".pdf") ? "application/pdf" : "text/html;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    JsonObject reply(String code, String message, String data, Integer total) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.addProperty("data", data);
        if (total != null) {
            reply.addProperty("total", total);
        }
        reply.addProperty("requestid", UUID.randomUUID().toString().replace("-", ""));
        return reply;
    }

    /** Form fields of an application/x-www-form-urlencoded body or a query string. */
    static Map<String, String> parseForm(String form) {
        Map<String, String> fields = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return fields;
        }
        for (String pair : form.split("&")) {
            int i = pair.indexOf('=');
            String key = i < 0 ? pair : pair.substring(0, i);
            String value = i < 0 ? "" : pair.substring(i + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** Negative, zero or positive as version a is older than, the same as or newer than b ("1.2.10" > "1.2.9"). */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private JsonObject validateAppVersion(Request request) {
        String version = parseForm(request.body).get("version");
        JsonObject appVersion = seed.getAsJsonObject("appVersion");
        String latest = appVersion.get("latest").getAsString();
        boolean force = compareVersions(version, appVersion.get("minimum").getAsString()) < 0;
        boolean recommend = compareVersions(version, latest) < 0;
        JsonObject data = new JsonObject();
        data.addProperty("forceUpdate", force ? "Y" : "N");
        data.addProperty("forceUpdateContent", force ? appVersion.get("forceUpdateContent").getAsString() : "");
        data.addProperty("recommendUpdate", recommend ? "Y" : "N");
        data.addProperty("recommendUpdateContent", recommend ? appVersion.get("recommendUpdateContent").getAsString() : "");
        data.addProperty("versionLast", latest);
        return reply(OK, OK_MESSAGE, gson.toJson(data), null);
    }

    private JsonObject sendCode(Request request) {
        String phone = request.query.get("phone");
        if (phone == null || !phone.matches("^1[3-9]\\d{9}$")) {
            return reply("4001", "手机号格式有误", "", null);
        }
        if (!phone.equals(seed.getAsJsonObject("user").get("phone").getAsString()) || removed.contains(phone)) {
            return reply("4002", "该手机号未注册", "", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[stub backend] SMS code for " + phone + ": " + code);
        return reply(OK, OK_MESSAGE, "", null);
    }

    private JsonObject login(Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        String phone = body.has("phone") ? body.get("phone").getAsString() : null;
        String code = body.has("code") ? body.get("code").getAsString() : null;
        if (phone == null || code == null || !code.equals(codes.get(phone))) {
            return reply("4003", "验证码错误", "", null);
        }
        String accessToken = UUID.randomUUID().toString().replace("-", "");
        String refreshToken = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(accessToken, phone);
        issued.put(accessToken, now());
        refreshTokens.put(refreshToken, phone);
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", accessToken);
        data.addProperty("refreshToken", refreshToken);
        return reply(OK, OK_MESSAGE, gson.toJson(data), null);
    }

    private JsonObject refreshToken(Request request) {
        String phone = request.refreshToken == null ? null : refreshTokens.get(request.refreshToken);
        if (phone == null) {
            return reply(TOKEN_EXPIRED, "refresh_token已失效，请重新登录", "", null);
        }
        String accessToken = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(accessToken, phone);
        issued.put(accessToken, now());
        return reply(OK, OK_MESSAGE, accessToken, null);
    }

    private JsonObject getUserProject(Request request) {
        JsonArray projects = seed.getAsJsonArray("projects");
        return reply(OK, OK_MESSAGE, gson.toJson(projects), projects.size());
    }

    /** The request is kept by serve(); nothing more to answer. */
    JsonObject kept(Request request) {
        return reply(OK, OK_MESSAGE, "", null);
    }
}
