/*
 * Gson fills this reply with a status and a list of answers, each holding an id, title,
 * description and show time, all as strings.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the patient answer list request. */
public class AnswerModel {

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
        private String title;
        private String describes;
        /**
         * Kept as the server's text; nothing here parses or formats it as a date.
         */
        private String showtime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescribes() {
            return describes;
        }

        public String getShowtime() {
            return showtime;
        }
    }
}
