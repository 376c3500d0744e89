package com.velritro.project.ui.view;

import com.velritro.project.model.AnswerDesModel;
import com.velritro.project.model.DrTagModel;

import java.util.List;

public interface IAskDesView {
    void onAskDesSuccess(AnswerDesModel.DataBean data);
    void onAskDesailed();

    /**
     * Tag results come back with name and doctorId, so the implementer can match each one to its
     * request.
     */
    void onDrTagSuccess(String name, String doctorId, List<DrTagModel.DataBean> list);
    void onDrTagFailed(String msg);

    void onCloseSuccess();
    void onCloseFailed(String msg);

    void onReplySuccess();
    void onReplayFailed(String msg);
}
