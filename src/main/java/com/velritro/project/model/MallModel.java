package com.velritro.project.model;

/** Reply of the mall home request: a status and the mall data. */
public class MallModel {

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
