/*
 * Adds course-list callbacks to the course-type pair inherited from ICollegeTagView; failure
 * passes nothing.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.CourseListModel;

import java.util.List;

public interface IcollegeCourseView extends ICollegeTagView {
    void onCourseListSuccess(List<CourseListModel.DataBean> list);
    void onCourseListFailed();
}
