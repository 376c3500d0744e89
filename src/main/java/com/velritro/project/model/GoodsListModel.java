package com.velritro.project.model;

/** Reply of the goods list request: a status and the list data. */
public class GoodsListModel {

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
