/*
 * Callbacks for a question's detail bean and its reply list, each with a failure that carries no
 * message.
 */
package com.velritro.project.v2.view;

import com.velritro.project.model.IssureDesModel;
import com.velritro.project.model.ReplyModel;

import java.util.List;

/**
 * Question detail and its reply list.
 */
public interface IVAnswerDesView {
    void onVAnswerDesSuccess(IssureDesModel.DataBean bean);
    void onVAnswerDesFailed();

    void onReplyContentSuccess(List<ReplyModel.DataBean> list);
    void onReplyContentFailed();
}
