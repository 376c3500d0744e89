/*
 * Success delivers a list of NewsMoreModel.DataBean; failure passes no detail.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.NewsMoreModel;

import java.util.List;

public interface INewsMoreView {
    void onNewsMoreSuccess(List<NewsMoreModel.DataBean> list);
    void onNewsMoreFailed();
}
