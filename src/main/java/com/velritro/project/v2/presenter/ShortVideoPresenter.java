/*
 * Handles comments for one short video. getComment loads a page of comments with
 * apiStores.svComment, zanCommentAction sends a zan action with apiStores.zanShortVideoComment,
 * and addComment posts a VideoCommentBean with apiStores.addcommentVideo. Each call reports to its
 * own success and failed callbacks on IShortVideoView and keeps no state, so reloading comments
 * afterwards is left to the view.
 */
package com.velritro.project.v2.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.ShortVideoCommentModel;
import com.velritro.project.model.bean.VideoCommentBean;
import com.velritro.project.v2.view.IShortVideoView;

public class ShortVideoPresenter extends BasePresenter<IShortVideoView> {
    public ShortVideoPresenter(IShortVideoView mView) {
        attachView(mView);
    }


    /**
     * Arguments are forwarded in order: page, user id, vid.
     */
    public void getComment(int page, String userId, String vid) {
        addSubscription(apiStores.svComment(page, userId, vid), new ApiCallback<ShortVideoCommentModel>() {
            @Override
            public void onSuccess(ShortVideoCommentModel videoCommentModel) {
                // Only the status is checked, so onSvCommentSuccess can receive null data;
                // rejected replies and transport failures both call onShortCommentFailed.
                if (videoCommentModel.getStatus().equals("0")) {
                    mView.onSvCommentSuccess(videoCommentModel.getData());
                } else {
                    mView.onShortCommentFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onShortCommentFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * userId, vid, zan and type are forwarded unchanged in that order, and no range check is done
     * on zan or type here.
     */
    public void zanCommentAction(String userId, String vid, int zan, int type) {
        addSubscription(apiStores.zanShortVideoComment(userId, vid, zan, type), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onZanSuccess();
                } else {
                    mView.onZanFailed(model.getMessage());
                }
            }


            @Override
            public void onFailure(String msg) {
                mView.onZanFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Success depends on status "0" alone, and the view is only told success or failure.
     */
    public void addComment(VideoCommentBean bean) {
        addSubscription(apiStores.addcommentVideo(bean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                // onAddCommentFailed carries no message, so the server's message from a rejected
                // reply is not passed on.
                if (model.getStatus().equals("0")) {
                    mView.onAddCommentSuccess();
                } else {
                    mView.onAddCommentFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onAddCommentFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
