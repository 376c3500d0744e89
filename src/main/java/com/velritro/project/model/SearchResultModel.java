/*
 * Holds the search reply: a status and a data object with a list of goods rows.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the search request: a status and the results. */
public class SearchResultModel {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ShopVoBean> shopVo;

        public List<ShopVoBean> getShopVo() {
            return shopVo;
        }

        /**
         * Adds nothing to MallModel.GoodsBean, so each result has exactly its id, drug name, price
         * and picture.
         */
        public static class ShopVoBean extends MallModel.GoodsBean {
        }
    }
}
