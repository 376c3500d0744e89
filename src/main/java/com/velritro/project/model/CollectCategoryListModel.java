package com.velritro.project.model;

/** Reply of the favourite category list request. */
public class CollectCategoryListModel {
}
