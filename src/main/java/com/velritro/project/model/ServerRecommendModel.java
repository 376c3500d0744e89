package com.velritro.project.model;

/** Reply of the recommended services request: a status and the recommendations. */
public class ServerRecommendModel {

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
