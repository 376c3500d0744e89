package com.velritro.project.v2.view;

import com.velritro.project.model.NewsMoreModel;
import com.velritro.project.model.VideoListModel;

import java.util.List;

/**
 * Video list, likes and the news list; news failures are not reported.
 */
public interface IVideoListView {
    void onVideoListSuccess(List<VideoListModel.DataBean> list);
    void onVideoListFailed();

    void onZanSuccess();
    void onZanFailed(String msg);

    void onNewsMoreSuccess(List<NewsMoreModel.DataBean> list);
}
