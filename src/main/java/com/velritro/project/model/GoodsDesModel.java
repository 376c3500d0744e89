/*
 * Holds the goods detail reply: a status, a message and one goods object. That object gives the
 * name, price, main picture, details, the owning shop, the favourite state and a picture list
 * built from the shared ImgListBean row. Nothing in the file assigns the fields, so each getter
 * returns null until a reader fills the object.
 */
package com.velritro.project.model;

import com.velritro.project.model.bean.ImgListBean;

import java.util.List;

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
        private String id;
        private String drugName;
        /**
         * Kept as a string, so any arithmetic on the price needs parsing first.
         */
        private String price;
        private String img;
        private String details;
        private String shopId;
        private String shopName;
        /**
         * collect and collectId are both strings, and this file fixes no coding for the favourite
         * state.
         */
        private String collect;
        private String collectId;
        /**
         * Reuses ImgListBean, the same row type the question and service detail replies use for
         * their pictures.
         */
        private List<ImgListBean> imgList;

        public String getId() {
            return id;
        }

        public String getDrugName() {
            return drugName;
        }

        public String getPrice() {
            return price;
        }

        public String getImg() {
            return img;
        }

        public String getDetails() {
            return details;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getCollect() {
            return collect;
        }

        public String getCollectId() {
            return collectId;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }
    }
}
