package com.velritro.project.v2.live;

import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;

/** The replay the replay SDK has logged into: plays it under the room's name. */
public class ReplayPlayActivity extends LivePlayActivity {
    @Override
    protected void initView() {
        RoomInfo room = DWLiveReplay.getInstance().getRoomInfo();
        show(room == null ? "" : room.getName(), "正在播放回放", "");
    }
}
