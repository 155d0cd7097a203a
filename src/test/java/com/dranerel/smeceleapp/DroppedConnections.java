package com.dranerel.smeceleapp;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * A lost network for the requests sent to url(): the connections are taken but never answered,
 * and close() drops them all, so that those requests fail then and not before.
 */
final class DroppedConnections implements AutoCloseable {
    private final ServerSocket socket;

    DroppedConnections() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    }

    String url() {
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
