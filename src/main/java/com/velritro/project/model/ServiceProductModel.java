package com.velritro.project.model;

import java.util.List;

/** Reply of the service list request: a status and the services. */
public class ServiceProductModel {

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
