/*
 * Holds the question bank report reply: a status and one report with total and correct counts,
 * total time and rank.
 */
package com.velritro.project.model;

/** Reply of the question bank report request: a status and the report. */
public class QBReportModel {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Counts and rank are strings, so a ratio such as correct over total needs parsing first; for
     * example, "8" and "10" give 0.8.
     */
    public static class DataBean {
        private String totalbank;
        private String truebank;
        private String totalTime;
        private String rank;

        public String getTotalbank() {
            return totalbank;
        }

        public String getTruebank() {
            return truebank;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public String getRank() {
            return rank;
        }
    }
}
