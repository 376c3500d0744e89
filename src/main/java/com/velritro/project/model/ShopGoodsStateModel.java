package com.velritro.project.model;

/** Reply of the goods or service count request: a status and the counts per state. */
public class ShopGoodsStateModel {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int salesCount;
        private int downCount;
        private int wlimitCount;

        public int getSalesCount() {
            return salesCount;
        }

        public int getDownCount() {
            return downCount;
        }

        public int getWlimitCount() {
            return wlimitCount;
        }
    }
}
