package com.velritro.project.v2.view;

import com.velritro.project.model.VideoListModel;

import java.util.List;

/**
 * The user's published videos and their deletion.
 */
public interface IVideoPublishView {
    void onVideoListSuccess(List<VideoListModel.DataBean> list);
    void onVideoListFailed();

    void onDeletePublishSuccess();
    void onDeletePublishFailed(String msg);
}
