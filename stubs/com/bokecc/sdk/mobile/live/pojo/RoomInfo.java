package com.bokecc.sdk.mobile.live.pojo;

/** Stand-in for the Bokecc (CC) live SDK's room: with no CC server to ask, its name is the room id. */
public class RoomInfo {
    private final String name;

    public RoomInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
