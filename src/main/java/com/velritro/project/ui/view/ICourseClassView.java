/*
 * Success passes one CourseClassModel.DataBean rather than a list; failure passes nothing.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.CourseClassModel;

public interface ICourseClassView {
    void onCourseClassSuccess(CourseClassModel.DataBean data);
    void onCourseClassFailed();
}
