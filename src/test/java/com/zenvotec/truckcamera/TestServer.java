package com.zenvotec.truckcamera;

import com.zenvotec.truckcamera.http.ApiManager;
import com.zenvotec.truckcamera.util.AppSpUtil;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import stub.server.StandInServer;

/** Test support: the stand-in server on loopback with the app pointed at it, and waiting for the app's answers. */
public final class TestServer {

    private TestServer() {
    }

    /** Starts the stand-in server and points AppSpUtil's setting (and a fresh ApiService) at it. */
    public static StandInServer start() throws Exception {
        StandInServer server = StandInServer.start();
        AppSpUtil.setServerAddress(server.baseUrl());
        Field field = ApiManager.class.getDeclaredField("mApiService");
        field.setAccessible(true);
        field.set(null, null);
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
