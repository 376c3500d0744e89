/*
 * Callbacks in three pairs: profession types, the sub-courses, and resetting the chosen
 * profession, whose success passes a string; no failure carries a message.
 */
package com.velritro.project.v2.view;

import com.velritro.project.model.CourseSubModel;
import com.velritro.project.model.CoursesType;

import java.util.List;

/**
 * Profession types, their sub-courses, and switching the chosen profession.
 */
public interface IProView {
    void onCourseTypeSuccess(List<CoursesType.DataBean> list);
    void onCoursetypeFailed();

    void onCourseSubSuccess(List<CourseSubModel.DataBean> list);
    void onCourseSubFailed();

    void onResetProSuccess(String data);
    void onResetProFailed();
}
