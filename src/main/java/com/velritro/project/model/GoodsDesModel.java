package com.velritro.project.model;

/** Reply of the goods detail request: a status, a message and the goods data. */
public class GoodsDesModel {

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
        private String drugName;
        private String price;

        public String getDrugName() {
            return drugName;
        }

        public String getPrice() {
            return price;
        }
    }
}
