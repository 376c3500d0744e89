/*
 * Live-list and course-type callbacks; the course-type pair has the same signatures as
 * ICollegeTagView's, but this interface does not extend it.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.CoursesType;
import com.velritro.project.model.LiveModel;

import java.util.List;

public interface ILiveCourseView {
    void onLiveListSuccess(List<LiveModel.DataBean> list);
    void onLiveListFailed();

    void onCourseTypeSuccess(List<CoursesType.DataBean> list);
    void onCoursetypeFailed();
}
