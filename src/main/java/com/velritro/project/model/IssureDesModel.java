/*
 * Holds the question detail reply: a status and one question with a title, a description and a
 * list of pictures.
 */
package com.velritro.project.model;

import com.velritro.project.model.bean.ImgListBean;

import java.util.List;

/** Reply of the question detail request: a status and the question. */
public class IssureDesModel {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String describes;
        /**
         * Spelled imglist in lower case, unlike imgList in GoodsDesModel and ServiceGoodsModel, so
         * code shared across these replies cannot assume one getter name.
         */
        private List<ImgListBean> imglist;

        public String getTitle() {
            return title;
        }

        public String getDescribes() {
            return describes;
        }

        public List<ImgListBean> getImglist() {
            return imglist;
        }
    }
}
