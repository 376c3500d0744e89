package com.velritro.project.model.bean;

/** Response of GET api/index/class: the college home. */
public class CollegeBean {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /** Data of the college home. */
    public static class DataBean {
    }
}
