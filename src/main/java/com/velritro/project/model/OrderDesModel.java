package com.velritro.project.model;

/** Reply of the order detail request: a status and the order. */
public class OrderDesModel {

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
