package com.velritro.project.model;

import java.util.List;

/** Reply of the short video comment request: a status and one page of comments. */
public class ShortVideoCommentModel {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String nickname;
        private String content;

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }
    }
}
