package com.velritro.project.model;

import java.util.List;

/** Reply of the job list request: a status and one page of job posts. */
public class JobListModel {

    private String status;
    private List<JobModel> data;

    public String getStatus() {
        return status;
    }

    public List<JobModel> getData() {
        return data;
    }
}
