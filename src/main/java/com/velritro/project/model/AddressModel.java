package com.velritro.project.model;

import java.util.List;

/** Reply of the address list request: a status and one page of addresses. */
public class AddressModel {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
