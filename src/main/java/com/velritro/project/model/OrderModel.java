package com.velritro.project.model;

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

    public static class DataBean {
        private List<ProductBean> product;

        public List<ProductBean> getProduct() {
            return product;
        }

        public static class ProductBean {
            private String productName;
            private String productPrice;
            private String statusName;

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
