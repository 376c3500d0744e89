package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for the Umeng push SDK (a push service, not rebuilt): app-start reports go nowhere.
 */
public class PushAgent {
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }
}
