package com.bokecc.sdk.mobile.live;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;

/**
 * Stand-in for the Bokecc (CC) live SDK (a service, not rebuilt): startLogin answers at once through the
 * listener, with the room (named by its id) when a room id was given, else with an error.
 */
public class DWLive {
    private static final DWLive INSTANCE = new DWLive();
    private DWLiveLoginListener listener;
    private LoginInfo info;
    private RoomInfo room;

    public static DWLive getInstance() {
        return INSTANCE;
    }

    public void setDWLiveLoginParams(DWLiveLoginListener listener, LoginInfo info) {
        this.listener = listener;
        this.info = info;
    }

    public void startLogin() {
        if (info.getRoomId() == null || info.getRoomId().isEmpty()) {
            listener.onException(new DWLiveException("直播间不存在"));
            return;
        }
        room = new RoomInfo(info.getRoomId());
        listener.onLogin(new TemplateInfo(), new Viewer(), room, new PublishInfo());
    }

    public RoomInfo getRoomInfo() {
        return room;
    }
}
