package com.velritro.project.model;

/** Reply of the question bank unit request. */
public class QuestionUnityModel {
}
