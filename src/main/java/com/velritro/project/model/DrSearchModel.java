/*
 * Carries the doctor-circle search reply: a status and one data object with three result lists.
 * The news rows are defined here, the job rows are shared with JobModel and the post rows are
 * shared with AskExModel.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the doctor-circle search: news, jobs and posts that match. */
public class DrSearchModel {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * No code here fills the lists, so each getter returns null until they are set, and callers
     * need a null check before iterating.
     */
    public static class DataBean {
        private List<NewsListBean> newsList;
        private List<JobModel> jobList;
        private List<AskExModel> paList;

        public List<NewsListBean> getNewsList() {
            return newsList;
        }

        public List<JobModel> getJobList() {
            return jobList;
        }

        public List<AskExModel> getPaList() {
            return paList;
        }

        /**
         * Declared locally, unlike the job and post rows, so changing its fields touches only this
         * search reply.
         */
        public static class NewsListBean {
            private String id;
            private String imgUrl;
            private String title;
            private String typename;

            public String getId() {
                return id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getTypename() {
                return typename;
            }
        }
    }
}
