package com.velritro.project.model;

/** Reply of the drug sub-category request. */
public class SubDrugTypeModel {
}
