package com.bokecc.livemodule.login;

/** Stand-in for the Bokecc (CC) live demo module's login kinds: a live room or a replay. */
public enum LoginType {
    LIVE, REPLAY
}
