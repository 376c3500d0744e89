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

    /** A service row has the fields of a goods row. */
    public static class DataBean extends GoodsListModel.DataBean.ListBean {
    }
}
