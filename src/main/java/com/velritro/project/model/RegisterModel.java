package com.velritro.project.model;

/** Reply of the register request: a status, a message and the new user's data. */
public class RegisterModel {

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
