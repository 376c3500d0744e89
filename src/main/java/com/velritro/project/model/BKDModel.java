/*
 * Gson fills this reply with a status and a list of videos, each with a video id, title and cover
 * image address as strings.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the knowledge-point video list request. */
public class BKDModel {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The id is kept as the server's string.
         */
        private String videoId;
        private String title;
        private String imgUrl;

        public String getVideoId() {
            return videoId;
        }

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
