/*
 * Extends ICollegeTagView with free-course list and play callbacks; each list arrives with an
 * isMore flag, and only the play failure passes a message.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.FreeCourseModel;
import com.velritro.project.model.FreeCoursePlayModel;

import java.util.List;

public interface IFreeCourseView extends ICollegeTagView {
    void onFreeCourseSuccess(List<FreeCourseModel.DataBean> list, boolean isMore);
    void onFreeCourseFailed();

    void onPlaySuccess(FreeCoursePlayModel.DataBean data);
    void onPlayFailed(String msg);
}
