package com.renvera.mod;

import android.widget.TextView;
import android.widget.Toast;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;

import host.AppHost;

/** Shared by the tests: the latest toast's text, and a server that replaces the stand-in for a while. */
final class TestSupport {
    private TestSupport() {}

    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    /** Serves base_ip with the handler instead of the stand-in; close() brings the stand-in back. */
    static AutoCloseable replaceServer(HttpHandler handler) throws Exception {
        AppHost.stopServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", AppHost.port()), 0);
        server.createContext("/", handler);
        server.start();
        return () -> {
            server.stop(0);
            AppHost.startServer();
        };
    }

    static void respond(com.sun.net.httpserver.HttpExchange exchange, int status, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes();
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
