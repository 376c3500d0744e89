/*
 * Holds one page of orders: a status and order rows, each an id, a status code and products. The
 * row and its nested product type are Serializable while the outer reply is not, so one order can
 * be handed on whole, products included.
 */
package com.velritro.project.model;

import java.io.Serializable;
import java.util.List;

/** Reply of the order list request: a status and one page of orders. */
public class OrderModel {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String ordersId;
        private String statusCode;
        /**
         * Java serialization writes this list with the order, so the list instance must be
         * serializable at runtime too.
         */
        private List<ProductBean> product;

        public String getOrdersId() {
            return ordersId;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public List<ProductBean> getProduct() {
            return product;
        }

        public static class ProductBean implements Serializable {
            private String productId;
            private String productName;
            private String productPrice;
            /**
             * Each product carries its own status name, apart from the order's statusCode, and
             * OrderDesModel adds an order-level statusName as well.
             */
            private String statusName;

            public String getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductPrice() {
                return productPrice;
            }

            public String getStatusName() {
                return statusName;
            }
        }
    }
}
