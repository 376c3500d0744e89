package com.velritro.project.mine;

import com.velritro.project.http.ApiClient;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import server.StubServer;

/** A second stand-in server whose answers refuse (src/test/resources/mine/refusals.json), for the error paths. */
final class Refusals {
    private static StubServer server;
    private static String main;

    private Refusals() {
    }

    static synchronized void use() {
        try {
            if (server == null) {
                server = new StubServer(new File("src/test/resources/mine/refusals.json"), 0);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        main = System.getProperty("api.url");
        System.setProperty("api.url", server.url());
        ApiClient.reset();
    }

    static synchronized void restore() {
        if (main != null) {
            System.setProperty("api.url", main);
            main = null;
            ApiClient.reset();
        }
    }
}
