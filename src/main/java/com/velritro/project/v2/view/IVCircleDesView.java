/*
 * Callbacks for a circle post in three pairs: replies, reply submission and likes; submit and like
 * failures carry a message.
 */
package com.velritro.project.v2.view;

import com.velritro.project.model.ReplyModel;

import java.util.List;

/**
 * Circle post replies, reply submission and likes.
 */
public interface IVCircleDesView {
    void onReplyContentSuccess(List<ReplyModel.DataBean> list);
    void onReplyContentFailed();

    void onSubmitSuccess();
    void onSubmitFailed(String msg);

    void onZanSuccess();
    void onZanFailed(String msg);
}
