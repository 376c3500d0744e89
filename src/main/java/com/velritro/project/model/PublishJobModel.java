package com.velritro.project.model;

/** Request body of the job publish request. */
public class PublishJobModel {
}
