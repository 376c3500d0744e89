package com.velritro.project.model;

import java.util.List;

/** Reply of the patient answer list request. */
public class AnswerModel {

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
