package com.bokecc.livemodule.login;

/** Stand-in for the Bokecc (CC) live demo module's login listener (the SDK is not served). */
public interface LoginStatusListener {
    void onStartLogin();

    void onLoginSuccess(LoginType loginType);

    void onLoginFailed(String msg);
}
