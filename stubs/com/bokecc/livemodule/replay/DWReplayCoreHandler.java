package com.bokecc.livemodule.replay;

import com.bokecc.livemodule.login.LoginStatusListener;

/** Stand-in for the Bokecc (CC) live demo module's replay handler: holds the replay login listener. */
public class DWReplayCoreHandler {
    private static final DWReplayCoreHandler INSTANCE = new DWReplayCoreHandler();
    private LoginStatusListener listener;

    public static DWReplayCoreHandler getInstance() {
        return INSTANCE;
    }

    public LoginStatusListener getLoginStatusListener() {
        return listener;
    }

    public void setLoginStatusListener(LoginStatusListener listener) {
        this.listener = listener;
    }
}
