/*
 * Request body of a job application, filled through setters. It has no getters, so a serializer
 * such as Gson reads the private fields directly and uses their names as JSON keys; renaming a
 * field changes the key sent.
 */
package com.velritro.project.model;

/** Request body of a job application. */
public class ApplyJobModel {

    private String userId;
    private String mobile;
    private String name;
    private String position;
    private String experienceDescribe;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setExperienceDescribe(String experienceDescribe) {
        this.experienceDescribe = experienceDescribe;
    }
}
