package com.velritro.project;

import android.app.Application;

/**
 * The application.
 */
public class App extends Application {
}
