/*
 * Success delivers a list of MyCourseModel.DataBean; failure passes no detail.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.MyCourseModel;

import java.util.List;

public interface IMyCourseView {
    void onMyCourseSuccess(List<MyCourseModel.DataBean> list);
    void onMyCourseFailed();
}
