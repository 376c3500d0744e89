/*
 * Only the room id is read back; DWLive.startLogin checks it.
 */
package com.bokecc.sdk.mobile.live.pojo;

/** Stand-in for the Bokecc (CC) live SDK's login parameters. */
public class LoginInfo {
    String roomId;
    String userId;
    String viewerName;
    String viewerToken;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setViewerName(String viewerName) {
        this.viewerName = viewerName;
    }

    public void setViewerToken(String viewerToken) {
        this.viewerToken = viewerToken;
    }
}
