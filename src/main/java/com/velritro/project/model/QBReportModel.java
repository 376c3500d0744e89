package com.velritro.project.model;

/** Reply of the question bank report request: a status and the report. */
public class QBReportModel {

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
