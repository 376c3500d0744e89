package com.velritro.project.model;

import java.util.List;

/** Reply of the mall home request: a status and the mall data. */
public class MallModel {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GoodsBean> drugList;

        public List<GoodsBean> getDrugList() {
            return drugList;
        }
    }

    /** One goods item of a list (mall home, search results). */
    public static class GoodsBean {
        private String id;
        private String drugName;
        private String price;
        private String img;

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
    }
}
