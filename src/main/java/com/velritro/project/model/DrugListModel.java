package com.velritro.project.model;

/** Reply of the drug list request. */
public class DrugListModel {
}
