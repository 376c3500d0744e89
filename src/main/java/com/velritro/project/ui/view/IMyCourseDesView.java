/*
 * Success passes an ArrayList of CourseChapterAllListModel.DataBean rather than a List; failure
 * passes nothing.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.CourseChapterAllListModel;

import java.util.ArrayList;

public interface IMyCourseDesView {
    void onMyCourseAllDataSuccess(ArrayList<CourseChapterAllListModel.DataBean> data);
    void onMyCourseDataFailed();
}
