package com.velritro.project.model;

/** Reply of the service detail request: a status, a message and the service. */
public class ServiceGoodsModel {

    private String status;
    private String message;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
