/*
 * Holds one page of topic square data in two levels: each DataBean is a topic with title, image
 * address, content and a list of ListBean items, and each ListBean is an entry under it with
 * title, reply count and id. Both nested classes are Serializable while the outer class is not.
 */
package com.velritro.project.model;

import java.io.Serializable;
import java.util.List;

/** Reply of the topic square request: a status and one page of topics. */
public class TopicSqureModel {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String title;
        private String imgUrl;
        private String content;
        /**
         * Stays null unless the reply filled it, so check it before iterating.
         */
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getContent() {
            return content;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String title;
            /**
             * An int, so it stays at 0 when never set.
             */
            private int replyCount;
            private String id;

            public String getTitle() {
                return title;
            }

            public int getReplyCount() {
                return replyCount;
            }

            public String getId() {
                return id;
            }
        }
    }
}
