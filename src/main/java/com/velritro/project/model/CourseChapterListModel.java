package com.velritro.project.model;

/** Reply of the chapter list request of one course. */
public class CourseChapterListModel {
}
