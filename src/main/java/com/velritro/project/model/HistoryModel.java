package com.velritro.project.model;

import java.util.List;

/** Reply of the course history request: a status and one page of history entries. */
public class HistoryModel {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String courseName;
        private String imgUrl;
        private String createTime;

        public String getCourseName() {
            return courseName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
