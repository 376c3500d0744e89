package com.velritro.project.ui.view;

import com.velritro.project.model.FreeCoursePlayModel;
import com.velritro.project.model.bean.CollegeBean;

/**
 * College home data, free-course play ids and live appointments.
 */
public interface ICollegeView {
    void onCollegeSuccess(CollegeBean.DataBean data);
    void onCollegeFailed();

    void onPlaySuccess(FreeCoursePlayModel.DataBean data);
    void onPlayFailed(String msg);

    void onAppointSuccess(String data);
}
