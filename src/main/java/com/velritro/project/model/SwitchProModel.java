package com.velritro.project.model;

/** Reply of the profession switch and live booking requests: a status and a text. */
public class SwitchProModel {

    private String status;
    private String data;

    public String getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
