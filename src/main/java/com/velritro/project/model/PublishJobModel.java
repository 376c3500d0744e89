/*
 * Collects the fields of a job post to send: callers set each value through a setter. With no
 * getters in the class, the values are reachable only by code that reads the fields directly.
 */
package com.velritro.project.model;

/** Request body of the job publish request. */
public class PublishJobModel {

    /**
     * Any field left unset stays null, and nothing here checks that a required value was given.
     */
    private String userId;
    private String category;
    private String position;
    private String company;
    private String salaryRange;
    private String address;
    private String positionInfo;
    private String office;
    private String professional;

    /**
     * Each setter stores its argument as given, with no trimming or validation, so empty strings
     * pass through unchanged.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setSalaryRange(String salaryRange) {
        this.salaryRange = salaryRange;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPositionInfo(String positionInfo) {
        this.positionInfo = positionInfo;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }
}
