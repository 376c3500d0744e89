/*
 * Holds the service shop detail reply: a status, a message and one shop with name, logo, address,
 * business hours, service domain and the shop's services. The services reuse ServiceGoodsModel's
 * row, the same row ServerRecommendModel lists, so one change there reaches all three replies.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the service shop detail request: a status, a message and the shop. */
public class ServiceDesModel {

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
        private String id;
        private String shopName;
        private String shopLogo;
        private String address;
        /**
         * businessHours is a plain string, and this file sets no format for it.
         */
        private String businessHours;
        private String serveDomain;
        /**
         * Each entry is a full service row, pictures included, not just an id.
         */
        private List<ServiceGoodsModel.DataBean> serveList;

        public String getId() {
            return id;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getAddress() {
            return address;
        }

        public String getBusinessHours() {
            return businessHours;
        }

        public String getServeDomain() {
            return serveDomain;
        }

        public List<ServiceGoodsModel.DataBean> getServeList() {
            return serveList;
        }
    }
}
