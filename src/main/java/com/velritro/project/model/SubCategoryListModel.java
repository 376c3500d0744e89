package com.velritro.project.model;

/** Reply of the question bank unit list request. */
public class SubCategoryListModel {
}
