package com.velritro.project.model;

/** Reply of the news detail request: a status and the article. */
public class NewDesModel {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        private String addTime;
        /** 1 when the user has it among the favourites. */
        private int iscollect;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getIscollect() {
            return iscollect;
        }
    }
}
