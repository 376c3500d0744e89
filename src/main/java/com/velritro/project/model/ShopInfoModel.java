/*
 * Holds one shop reply: a status string, an int count and one nested DataBean with the shop's
 * name, address, hours, image addresses, domain and type. The outer class is not Serializable but
 * DataBean is, so the shop data can be handed on by itself as a serializable object. Its image
 * list holds ImgListBean items, which are Serializable too.
 */
package com.velritro.project.model;

import com.velritro.project.model.bean.ImgListBean;

import java.io.Serializable;
import java.util.List;

/** Reply of the shop by user request: a status, a count and the shop. */
public class ShopInfoModel {

    private String status;
    /**
     * An int, so it reads 0 when the reply never set it.
     */
    private int count;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String shopName;
        private String address;
        private String businessHours;
        private String businessLicenseUrl;
        private String licenceUrl;
        private String doorHeadUrl;
        private String shopLogo;
        private String serveDomain;
        /**
         * No code here assigns this list, so it stays null unless the reply filled it; callers
         * should check for null before iterating.
         */
        private List<ImgListBean> imgList;
        private String types;

        public String getShopName() {
            return shopName;
        }

        public String getAddress() {
            return address;
        }

        public String getBusinessHours() {
            return businessHours;
        }

        public String getBusinessLicenseUrl() {
            return businessLicenseUrl;
        }

        public String getLicenceUrl() {
            return licenceUrl;
        }

        public String getDoorHeadUrl() {
            return doorHeadUrl;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getServeDomain() {
            return serveDomain;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        /** "2" for a service shop, else a goods shop. */
        public String getTypes() {
            return types;
        }
    }
}
