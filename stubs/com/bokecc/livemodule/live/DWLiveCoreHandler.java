package com.bokecc.livemodule.live;

import com.bokecc.livemodule.login.LoginStatusListener;

/** Stand-in for the Bokecc (CC) live demo module's live handler: holds the live login listener. */
public class DWLiveCoreHandler {
    private static final DWLiveCoreHandler INSTANCE = new DWLiveCoreHandler();
    private LoginStatusListener listener;

    public static DWLiveCoreHandler getInstance() {
        return INSTANCE;
    }

    public LoginStatusListener getLoginStatusListener() {
        return listener;
    }

    public void setLoginStatusListener(LoginStatusListener listener) {
        this.listener = listener;
    }
}
