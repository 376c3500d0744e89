package com.velritro.project.model;

/** Reply of the free course play request: a status and what the player needs. */
public class FreeCoursePlayModel {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String videoId;
        private String logos;
        private String mobile;

        public String getVideoId() {
            return videoId;
        }

        public String getLogos() {
            return logos;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
