/*
 * Holds the goods list reply as a status and a data object wrapping one list of goods rows, each
 * with id, name, price and picture URL as strings.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the goods list request: a status and the list data. */
public class GoodsListModel {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * ServiceProductModel's row extends this type, so renaming or removing a field here also
         * changes the service list rows.
         */
        public static class ListBean {
            private String id;
            private String name;
            private String price;
            private String imgUrl;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
