package com.velritro.project.model;

/** Reply of the user account book request: a status and the account. */
public class UserBookModel {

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
