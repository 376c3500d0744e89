/*
 * Holds withdrawals grouped by month: each DataBean pairs a yearMonth string with a list of
 * ListBean entries, each with an int pay status, an int type and a display time string.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the withdraw list request: a status and the withdrawals by month. */
public class WithDrawModel {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String yearMonth;
        private List<ListBean> list;

        public String getYearMonth() {
            return yearMonth;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * Both codes are ints whose meanings are not defined here, and they read 0 when never
             * set.
             */
            private int payStatus;
            private int types;
            private String showtime;

            public int getPayStatus() {
                return payStatus;
            }

            public int getTypes() {
                return types;
            }

            public String getShowtime() {
                return showtime;
            }
        }
    }
}
