/*
 * Success delivers a list of MsgListModel.DataBean; failure passes no detail.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.MsgListModel;

import java.util.List;

public interface IMsgDesView {
    void onMsgListSuccess(List<MsgListModel.DataBean> list);
    void onMsgListFailed();
}
