/*
 * Callbacks for the doctor circle home in three success/failure pairs; only a failed post deletion
 * carries a message.
 */
package com.velritro.project.v2.view;

import com.velritro.project.model.AskExModel;
import com.velritro.project.model.TopicSqureModel;

import java.util.List;

/**
 * Topic square, doctor circle posts and post deletion.
 */
public interface IDrCircleHomeView {
    void onSqureSuccess(List<TopicSqureModel.DataBean> list);
    void onSqureFailed();

    void onDrCircleSuccess(List<AskExModel> list);
    void onDrCircleFailed();

    void onDeletePublishSuccess();
    void onDeletePublishFailed(String msg);
}
