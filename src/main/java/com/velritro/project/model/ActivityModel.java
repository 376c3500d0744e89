/*
 * Gson fills this reply of the activity list with a status and entries, each holding an image
 * address, title, add time and id, all as strings.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the activity list request. */
public class ActivityModel {

    private String status;
    /**
     * Stays null when the reply has no data key, because Gson leaves absent fields unset.
     */
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imgUrl;
        private String title;
        private String addtime;
        private String id;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getId() {
            return id;
        }
    }
}
