/*
 * Callbacks for short video comments in three pairs: the list, liking and adding; only a failed
 * like carries a message.
 */
package com.velritro.project.v2.view;

import com.velritro.project.model.ShortVideoCommentModel;

import java.util.List;

/**
 * Short video comments: loading, liking and adding them.
 */
public interface IShortVideoView {
    void onSvCommentSuccess(List<ShortVideoCommentModel.DataBean> list);
    void onShortCommentFailed();

    void onZanSuccess();
    void onZanFailed(String msg);

    void onAddCommentSuccess();
    void onAddCommentFailed();
}
