/*
 * Success delivers a list of TopicSqureModel.DataBean; failure passes no detail.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.TopicSqureModel;

import java.util.List;

public interface ITopicSqureView {
    void onSqureSuccess(List<TopicSqureModel.DataBean> list);
    void onSqureFailed();
}
