package com.velritro.project.model;

/** Reply of the order count request: a status and the counts. */
public class OrderCountModel {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int goodsCount;
        private int serveCount;
        private int courseCount;
        private int newCount;
        private int paidCount;
        private int deliveredCount;
        private int refundCount;

        /** Counts in the order of the goods / service / course tabs. */
        public int[] getKindCounts() {
            return new int[]{goodsCount, serveCount, courseCount};
        }

        /** Counts in the order of the goods status tabs 全部 / 待付款 / 待发货 / 待收货 / 售后. */
        public int[] getStatusCounts() {
            return new int[]{goodsCount, newCount, paidCount, deliveredCount, refundCount};
        }
    }
}
