package com.velritro.project.model;

import java.util.List;

/** Reply of the shopping cart request: a status, a message and one page of cart entries. */
public class CartModel {

    private String status;
    private String message;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
