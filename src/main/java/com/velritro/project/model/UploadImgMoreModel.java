package com.velritro.project.model;

import java.util.List;

/** Reply of the multi image upload: a status, a message and the image addresses. */
public class UploadImgMoreModel {

    private String status;
    private String message;
    private List<String> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }
}
