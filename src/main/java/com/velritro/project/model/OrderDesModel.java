/*
 * Holds the order detail reply: a status and one order with its id, status code, status name,
 * total paid and product list.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the order detail request: a status and the order. */
public class OrderDesModel {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String ordersId;
        private String statusCode;
        private String statusName;
        /**
         * The total is a string, so summing or comparing amounts needs parsing first.
         */
        private String totalPayout;
        /**
         * Reuses OrderModel's product row, so the detail and list pages read products the same
         * way, and a change to that row affects both.
         */
        private List<OrderModel.DataBean.ProductBean> product;

        public String getOrdersId() {
            return ordersId;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getTotalPayout() {
            return totalPayout;
        }

        public List<OrderModel.DataBean.ProductBean> getProduct() {
            return product;
        }
    }
}
