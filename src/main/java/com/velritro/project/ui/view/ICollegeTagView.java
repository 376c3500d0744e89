/*
 * Course-type callbacks, also inherited by IFreeCourseView and IcollegeCourseView; failure passes
 * nothing.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.CoursesType;

import java.util.List;

public interface ICollegeTagView {
    void onCourseTypeSuccess(List<CoursesType.DataBean> list);
    void onCoursetypeFailed();
}
