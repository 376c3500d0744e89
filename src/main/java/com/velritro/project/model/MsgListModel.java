/*
 * Holds one page of messages for the message list reply: a status and rows with title, content and
 * creation time.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the message list request: a status and one page of messages. */
public class MsgListModel {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        /**
         * createTime is a string, so sorting or formatting by time needs parsing first.
         */
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
