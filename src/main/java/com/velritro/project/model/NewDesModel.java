package com.velritro.project.model;

/** Reply of the news detail request: a status and the article. */
public class NewDesModel {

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
