package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;

/** Stand-in for the Bokecc (CC) replay SDK's login listener. */
public interface DWLiveReplayLoginListener {
    void onException(DWLiveException exception);

    void onLogin(TemplateInfo templateInfo);
}
