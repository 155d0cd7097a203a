/*
 * Part of the back-end stand-in (see BackendServer): a stand-in for the back end's talk websocket, the voice line
 * to a lift car at /api/zhdt-care-service/v1/care/camera/control/talk/ws?eleId=, which the stand-in's JDK HTTP
 * server cannot serve. A Java-WebSocket server on 127.0.0.1, one for the whole process, started the first time the
 * app asks for the line's address; it keeps the text frames (Base64 of the caller's PCM voice) each lift's line
 * receives.
 */
package stub.backend;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TalkSocketServer extends WebSocketServer {
    static final String PATH = "/api/zhdt-care-service/v1/care/camera/control/talk/ws";

    private static TalkSocketServer running;

    private final CountDownLatch started = new CountDownLatch(1);
    /** eleId -> the frames its line received, in order. */
    private final Map<String, List<String>> frames = new HashMap<>();

    private TalkSocketServer() {
        super(new InetSocketAddress("127.0.0.1", 0));
        setDaemon(true);
        setReuseAddr(true);
    }

    /** The address of the lift's voice line, the server started on first use. */
    static synchronized String url(String eleId) {
        if (running == null) {
            TalkSocketServer server = new TalkSocketServer();
            server.start();
            try {
                if (!server.started.await(10, TimeUnit.SECONDS)) {
                    throw new IllegalStateException("the talk websocket did not start");
                }
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            running = server;
        }
        return "ws://127.0.0.1:" + running.getPort() + PATH + "?eleId=" + eleId;
    }

    /** The voice frames the lift's line has received so far, in order. */
    public static synchronized List<String> received(String eleId) {
        if (running == null) {
            return new ArrayList<>();
        }
        synchronized (running.frames) {
            List<String> list = running.frames.get(eleId);
            return list == null ? new ArrayList<String>() : new ArrayList<>(list);
        }
    }

    private static String eleId(WebSocket conn) {
        String resource = conn.getResourceDescriptor();
        int i = resource.indexOf('?');
        return i < 0 ? "" : BackendServer.parseForm(resource.substring(i + 1)).getOrDefault("eleId", "");
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        if (!handshake.getResourceDescriptor().startsWith(PATH)) {
            conn.close(1008, "unknown path");
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        synchronized (frames) {
            frames.computeIfAbsent(eleId(conn), k -> new ArrayList<>()).add(message);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }
}
