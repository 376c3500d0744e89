/*
 * Serves a screen of a user's published videos: it loads pages of videos and deletes one published
 * item, reporting each result to the IVideoPublishView. Both requests go through apiStores and
 * addSubscription. Status "0" picks the success method, and any other status or a transport
 * failure picks the failed method.
 */
package com.velritro.project.v2.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.VideoListModel;
import com.velritro.project.v2.view.IVideoPublishView;

public class VideoPublishPresenter extends BasePresenter<IVideoPublishView> {
    public VideoPublishPresenter(IVideoPublishView mView) {
        attachView(mView);
    }

    /**
     * Uses the same request and checks as VideoListPresenter.getVideoList: status "0" with
     * non-null data succeeds, and every other outcome calls onVideoListFailed.
     */
    public void getVideoList(String userId, int page, int type) {
        addSubscription(apiStores.videoList(userId, page, type, "haoxue"), new ApiCallback<VideoListModel>() {
            @Override
            public void onSuccess(VideoListModel model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onVideoListSuccess(model.getData());
                } else {
                    mView.onVideoListFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onVideoListFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * On a non-"0" status the server message is passed to onDeletePublishFailed, and on a request
     * failure the failure text is passed instead.
     */
    public void deletePublish(String userId, String id) {
        addSubscription(apiStores.deletePublish(userId, id), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onDeletePublishSuccess();
                } else {
                    mView.onDeletePublishFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onDeletePublishFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
