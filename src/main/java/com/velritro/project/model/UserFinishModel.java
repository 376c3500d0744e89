package com.velritro.project.model;

/** Reply of the question bank finish list request. */
public class UserFinishModel {
}
