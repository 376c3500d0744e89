package com.velritro.project.model;

/** Reply of the category list request. */
public class CategoryListModel {
}
