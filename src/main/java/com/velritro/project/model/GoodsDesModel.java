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
        private String name;
        private String price;
        private String introduce;
        private List<ImgListBean> imgList;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getIntroduce() {
            return introduce;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }
    }
}
