/*
 * Gson fills this reply with a status, a message and one data object that holds the exam time and
 * a list of named steps, each with its own time.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the exam calendar request: the exam date and the dated steps before it. */
public class CalendarModel {
    private String status;
    private String message;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A string as sent by the server; nothing here parses it, so any date comparison has to
         * parse it first.
         */
        private String examTime;
        private List<ListBean> list;

        public String getExamTime() {
            return examTime;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One step: a name and its time, both strings.
         */
        public static class ListBean {
            private String name;
            private String time;

            public String getName() {
                return name;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
