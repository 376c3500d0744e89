/*
 * Backs a video list screen with three requests: a page of videos, a like action on a short video
 * comment, and a page of news items. Each call is one apiStores request registered by
 * addSubscription, and results go to the IVideoListView. The video list and news calls pass the
 * fixed string "haoxue" as their last argument.
 */
package com.velritro.project.v2.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.NewsMoreModel;
import com.velritro.project.model.VideoListModel;
import com.velritro.project.v2.view.IVideoListView;

public class VideoListPresenter extends BasePresenter<IVideoListView> {
    public VideoListPresenter(IVideoListView mView) {
        attachView(mView);
    }

    public void getVideoList(String userId, int page, int type) {
        addSubscription(apiStores.videoList(userId, page, type, "haoxue"), new ApiCallback<VideoListModel>() {
            @Override
            public void onSuccess(VideoListModel model) {
                // Success needs both status "0" and non-null data, so a "0" response without data
                // goes to onVideoListFailed, as does a transport failure.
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
     * zan and type are forwarded to zanShortVideoComment unchanged. On a non-"0" status the
     * server's message goes to onZanFailed, and on a transport failure the failure text goes there
     * instead.
     */
    public void zanAction(String userId, String id, int zan, int type) {
        addSubscription(apiStores.zanShortVideoComment(userId, id, zan, type), new ApiCallback<CodeModel>() {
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

    public void getNewsMore(int currentPage, String typeName, String contentType) {
        addSubscription(apiStores.newsList(currentPage, typeName, contentType, "haoxue"), new ApiCallback<NewsMoreModel>() {
            @Override
            public void onSuccess(NewsMoreModel model) {
                // Only a "0" status with data reaches the view. Any other response and any failure
                // are dropped, so the view gets no signal when loading more news fails.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onNewsMoreSuccess(model.getData());
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
