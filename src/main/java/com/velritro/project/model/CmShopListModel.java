/*
 * Gson fills this reply with a status and a list of shops, each holding an id, name, logo address,
 * address and business hours, all as strings.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the nearby shop list request. */
public class CmShopListModel {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String shopName;
        private String shopLogo;
        private String address;
        /**
         * Kept as the server's text; nothing here parses it into times.
         */
        private String businessHours;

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
    }
}
