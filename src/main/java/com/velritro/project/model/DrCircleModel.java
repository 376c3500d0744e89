package com.velritro.project.model;

import java.util.List;

/** Reply of the doctor-circle post list request. */
public class DrCircleModel {

    private String status;
    private List<AskExModel> data;

    public String getStatus() {
        return status;
    }

    public List<AskExModel> getData() {
        return data;
    }
}
