package com.velritro.project.model;

/** Reply of the order count request: a status and the counts. */
public class OrderCountModel {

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
