/*
 * Holds one page of replies: a status and reply rows with id, user name, content, display time and
 * like data. Unlike the other rows, this one has setters for its like fields, so the like count
 * and like flag can be changed in place after the reply is read.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the reply list request: a status and one page of replies. */
public class ReplyModel {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String userName;
        private String replyContent;
        private String showtime;
        private int likes;
        /**
         * islikes is an int flag, and this file only stores whatever value it is given without
         * defining its codes.
         */
        private int islikes;

        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public String getShowtime() {
            return showtime;
        }

        public int getLikes() {
            return likes;
        }

        public int getIslikes() {
            return islikes;
        }

        /**
         * The two setters change the row in place and are independent of each other, so a caller
         * that updates one has to update the other to keep them consistent.
         */
        public void setLikes(int likes) {
            this.likes = likes;
        }

        public void setIslikes(int islikes) {
            this.islikes = islikes;
        }
    }
}
