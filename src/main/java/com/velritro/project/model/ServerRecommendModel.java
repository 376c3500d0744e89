package com.velritro.project.model;

import java.util.List;

/** Reply of the recommended services request: a status and the recommendations. */
public class ServerRecommendModel {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ServiceGoodsModel.DataBean> list;

        public List<ServiceGoodsModel.DataBean> getList() {
            return list;
        }
    }
}
