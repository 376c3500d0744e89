package com.velritro.project.model;

/** Reply of the third-level course request. */
public class ThreeCourseModel {
}
