/*
 * Stand-in for Aliyun OSS (the object storage behind oss-cn-shanghai.aliyuncs.com), which is a
 * hosted service and so not rebuilt: a small HTTP server on 127.0.0.1 that keeps the objects PUT to
 * it and hands them back on GET, so that the real OSSClient of com.aliyun.dpa:oss-android-sdk can
 * talk to it. It takes the bucket from the host name (bucket.host) or, for an address such as
 * 127.0.0.1, from the first segment of the path. It checks no signature and no STS token.
 */
package stub.oss;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OssServer {
    /** The server started last and not stopped: the storage the back-end stand-in writes to. */
    private static OssServer running;

    private final HttpServer server;
    private final ExecutorService executor;
    /** "bucket/key" -> the object's bytes. */
    private final Map<String, byte[]> objects = new HashMap<>();

    private OssServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static synchronized OssServer start(int port) {
        try {
            OssServer ossServer = new OssServer(port);
            ossServer.server.start();
            running = ossServer;
            return ossServer;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The server started last and not stopped, or null. */
    public static synchronized OssServer running() {
        return running;
    }

    /** The endpoint to give the OSSClient. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The address of an object, as a GET reads it. */
    public String url(String bucket, String key) {
        return url() + "/" + bucket + "/" + key;
    }

    public void stop() {
        synchronized (OssServer.class) {
            if (running == this) {
                running = null;
            }
        }
        server.stop(0);
        executor.shutdownNow();
    }

    /** The object kept under the bucket and key, or null. */
    public synchronized byte[] object(String bucket, String key) {
        return objects.get(bucket + "/" + key);
    }

    public synchronized void put(String bucket, String key, byte[] bytes) {
        objects.put(bucket + "/" + key, bytes);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        System.out.println(start(port).url());
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            // The path arrives decoded (object names hold Chinese text and slashes).
            String path = exchange.getRequestURI().getPath().substring(1);
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).split(":")[0];
            String bucket;
            String key;
            if (host.matches("[0-9.]+") || host.equals("localhost")) {
                int slash = path.indexOf('/');
                bucket = slash < 0 ? path : path.substring(0, slash);
                key = slash < 0 ? "" : path.substring(slash + 1);
            } else {
                bucket = host.substring(0, host.indexOf('.'));
                key = path;
            }
            exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", "").toUpperCase());
            if (exchange.getRequestMethod().equals("PUT") && !key.isEmpty()) {
                byte[] bytes;
                try (InputStream in = exchange.getRequestBody()) {
                    bytes = in.readAllBytes();
                }
                put(bucket, key, bytes);
                exchange.getResponseHeaders().set("ETag", "\"" + md5(bytes) + "\"");
                exchange.sendResponseHeaders(200, -1);
            } else if (exchange.getRequestMethod().equals("GET") && object(bucket, key) != null) {
                byte[] bytes = object(bucket, key);
                exchange.getResponseHeaders().set("ETag", "\"" + md5(bytes) + "\"");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
