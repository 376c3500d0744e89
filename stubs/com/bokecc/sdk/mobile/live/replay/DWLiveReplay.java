package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;

/**
 * Stand-in for the Bokecc (CC) replay SDK (a service, not rebuilt): startLogin answers at once through the
 * listener, with the room (named by its id) when a room and a record id were given, else with an error.
 */
public class DWLiveReplay {
    private static final DWLiveReplay INSTANCE = new DWLiveReplay();
    private DWLiveReplayLoginListener listener;
    private ReplayLoginInfo info;
    private RoomInfo room;

    public static DWLiveReplay getInstance() {
        return INSTANCE;
    }

    public void setLoginParams(DWLiveReplayLoginListener listener, ReplayLoginInfo info) {
        this.listener = listener;
        this.info = info;
    }

    public void startLogin() {
        if (info.getRoomId() == null || info.getRoomId().isEmpty() || info.getRecordId() == null || info.getRecordId().isEmpty()) {
            listener.onException(new DWLiveException("回放不存在"));
            return;
        }
        room = new RoomInfo(info.getRoomId());
        listener.onLogin(new TemplateInfo());
    }

    public RoomInfo getRoomInfo() {
        return room;
    }
}
