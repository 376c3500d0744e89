package com.velritro.project.v3.view;

import com.velritro.project.model.ActivityModel;

import java.util.List;

/**
 * Receives one page of the activity list.
 */
public interface IActivityView {
    void onActivitySuccess(List<ActivityModel.DataBean> dataBeans);
}
