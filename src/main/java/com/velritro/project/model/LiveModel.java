/*
 * Holds the live course list reply: a status and one page of live rows. Each row has a name, its
 * own status, a cover URL, an offline URL and three id strings.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the live course list request: a status and one page of live courses. */
public class LiveModel {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String liveName;
        /**
         * This status belongs to one live row and is separate from the reply-level status above.
         */
        private String status;
        private String imgUrl;
        private String offlineUrl;
        /**
         * The three ids are kept apart as strings, and nothing in the file ties any one of them to
         * the others.
         */
        private String liveRoomId;
        private String liveId;
        private String liveBackId;

        public String getLiveName() {
            return liveName;
        }

        public String getStatus() {
            return status;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getOfflineUrl() {
            return offlineUrl;
        }

        public String getLiveRoomId() {
            return liveRoomId;
        }

        public String getLiveId() {
            return liveId;
        }

        public String getLiveBackId() {
            return liveBackId;
        }
    }
}
