package com.velritro.project.model;

/** Reply of the consultation search by tag. */
public class DrSearchAllModel {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
