package com.bokecc.sdk.mobile.live.replay.pojo;

import com.bokecc.sdk.mobile.live.pojo.LoginInfo;

/** Stand-in for the Bokecc (CC) replay SDK's login parameters: a live login plus the live and record ids. */
public class ReplayLoginInfo extends LoginInfo {
    private String liveId;
    private String recordId;

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRecordId() {
        return recordId;
    }
}
