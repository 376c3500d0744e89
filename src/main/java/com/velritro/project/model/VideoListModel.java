/*
 * Holds one page of videos: a status and a list of Serializable DataBean entries with id, title,
 * cover image, video address, like count and like flag.
 */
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
        private String id;
        private String title;
        private String firstImage;
        private String videoUrl;
        private int likeNumber;
        /** 1 when the user likes it. */
        private int islike;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getFirstImage() {
            return firstImage;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getLikeNumber() {
            return likeNumber;
        }

        /**
         * Unlike the other fields, the like count and flag have setters, so a screen can change
         * them in place after a like without reloading the list. Nothing here keeps the two in
         * step: setting islike to 1 does not add 1 to likeNumber, so the caller must update both.
         */
        public void setLikeNumber(int likeNumber) {
            this.likeNumber = likeNumber;
        }

        public int getIslike() {
            return islike;
        }

        public void setIslike(int islike) {
            this.islike = islike;
        }
    }
}
