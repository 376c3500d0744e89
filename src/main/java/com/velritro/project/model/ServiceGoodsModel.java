/*
 * Holds the service detail reply: a status, a message and one service with id, name, price,
 * introduction, type and pictures.
 */
package com.velritro.project.model;

import com.velritro.project.model.bean.ImgListBean;

import java.util.List;

/** Reply of the service detail request: a status, a message and the service. */
public class ServiceGoodsModel {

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

    /**
     * This row is also the element type of ServiceDesModel's serveList and ServerRecommendModel's
     * list, so renaming a field here changes all three replies.
     */
    public static class DataBean {
        private String id;
        private String name;
        /**
         * price is a string, as in the goods rows, so arithmetic on it needs parsing.
         */
        private String price;
        private String introduce;
        private String types;
        /**
         * Reuses ImgListBean, with the same imgList spelling as GoodsDesModel.
         */
        private List<ImgListBean> imgList;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getTypes() {
            return types;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }
    }
}
