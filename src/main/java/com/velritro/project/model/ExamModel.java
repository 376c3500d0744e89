package com.velritro.project.model;

/** Reply of the question bank request: a status and the exam data. */
public class ExamModel {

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
