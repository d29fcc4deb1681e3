package com.zenvotec.truckcamera;

import com.zenvotec.truckcamera.http.ApiManager;
import com.zenvotec.truckcamera.util.AppSpUtil;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import stub.server.StandInServer;

/** Test support: the stand-in server on loopback with the app pointed at it, and waiting for the app's answers. */
public final class TestServer {

    private TestServer() {
    }

    /** Starts the stand-in server and points AppSpUtil's settings (and a fresh ApiService) at it. */
    public static StandInServer start() throws Exception {
        return start(null, 0);
    }

    /** The same, with a newer version (name and version code) for the update checks to offer. */
    public static StandInServer start(String newVersion, int newVersionCode) throws Exception {
        StandInServer server = StandInServer.start(0, newVersion, newVersionCode);
        AppSpUtil.setUpdateCheckAddress(server.updateCheckUrl());
        point(server.baseUrl());
        return server;
    }

    /** Points AppSpUtil's server setting, and a fresh ApiService, at a server on loopback. */
    public static void point(String baseUrl) throws Exception {
        AppSpUtil.setServerAddress(baseUrl);
        Field field = ApiManager.class.getDeclaredField("mApiService");
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Starts a loopback server giving every request this one JSON answer, and points the app at it. */
    public static HttpServer answering(String json) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] out = json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        point("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    /** Runs the main looper until the condition holds (network answers arrive from RxJava's io thread). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
