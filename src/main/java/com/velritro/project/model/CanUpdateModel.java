package com.velritro.project.model;

import java.io.Serializable;

/** Reply of the app update check: the download address and a force-update count. */
public class CanUpdateModel implements Serializable {

    private String status;
    private int count;
    private String data;

    public String getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }

    public String getData() {
        return data;
    }
}
