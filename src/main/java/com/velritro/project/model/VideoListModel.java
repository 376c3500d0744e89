package com.velritro.project.model;

import java.io.Serializable;
import java.util.List;

/** Reply of the video list request: a status and one page of videos. */
public class VideoListModel {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
    }
}
