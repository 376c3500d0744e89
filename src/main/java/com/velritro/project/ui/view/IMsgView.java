/*
 * Success delivers a list of MsgModel.DataBean; failure passes nothing.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.MsgModel;

import java.util.List;

public interface IMsgView {
    void onMsgSuccess(List<MsgModel.DataBean> list);
    void onMsgFailed();
}
