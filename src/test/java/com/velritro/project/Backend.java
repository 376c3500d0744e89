package com.velritro.project;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** The tests' backend: the stand-in server on a loopback port, and waiting for its answers. */
public final class Backend {
    private static StubServer server;

    private Backend() {
    }

    /** Starts the stand-in server once and points ApiClient at it; answers set by answer() and the requests kept are dropped. */
    public static synchronized void start() {
        if (server == null) {
            try {
                server = new StubServer(StubServer.DEFAULT_DATA, 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("api.url", server.url());
        }
        server.clear();
    }

    /** Makes the server answer path with json (e.g. a failed status) until the next start(). */
    public static void answer(String path, String json) {
        server.answer(path, json);
    }

    /** The requests that reached the server since start(), in order: "path?query", e.g. "api/orders/count?userId=7". */
    public static List<String> requests() {
        return server.requests();
    }

    /** The bodies of the requests that reached the server since start(), in order: "path body". */
    public static List<String> bodies() {
        return server.bodies();
    }

    /** Runs the main looper until done holds: answers arrive on an io thread, then on the main looper. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted while waiting for the server's answer");
            }
        }
        fail("timed out waiting for the server's answer");
    }

    /** Runs the main looper for millis of real time: answers on their way arrive meanwhile. */
    public static void waitMillis(long millis) {
        long end = System.currentTimeMillis() + millis;
        idleUntil(() -> System.currentTimeMillis() > end);
    }
}
