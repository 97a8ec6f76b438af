package com.wt.authenticwineunion;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.wt.authenticwineunion.app.MyApplication;

import backend.BackendServer;

import java.util.function.BooleanSupplier;

/**
 * Test helper: one backend stand-in per test JVM, with the app's server setting pointed at it
 * before the app reads it; and waiting on the main looper for the app's server replies.
 */
public final class TestServer {
    private static BackendServer server;

    private TestServer() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("wineunion.server", server.url());
        }
        return server;
    }

    /** Stores a server token and the seeded user uid, as a login leaves them. */
    public static void loggedIn(int uid) {
        start();
        MyApplication.getContext().getSharedPreferences("save_current", Context.MODE_PRIVATE).edit()
                .putString("token", server.issueToken()).putInt("uid", uid).commit();
    }

    /** Runs the main looper until the condition holds (server replies arrive on it). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out waiting", condition.getAsBoolean());
    }
}
