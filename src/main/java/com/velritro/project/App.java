package com.velritro.project;

import android.app.Application;

/**
 * The application.
 */
public class App extends Application {
    // The video SDK's DRM server is not rebuilt; the player plays without it.
    private final Object drmServer = new Object();

    public Object getDRMServer() {
        return drmServer;
    }
}
