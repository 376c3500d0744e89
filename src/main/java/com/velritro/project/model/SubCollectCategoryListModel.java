package com.velritro.project.model;

/** Reply of the collected unit list request. */
public class SubCollectCategoryListModel {
}
