package com.velritro.project.model;

/** Reply of the single image upload: a status, a message and the image address. */
public class UploadImgModel {

    private String status;
    private String message;
    private String data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
