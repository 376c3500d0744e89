package com.velritro.project.model;

/** Plain reply of an action request: a status and a message. */
public class CodeModel {

    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
