/*
 * Gson fills this reply with a status and a list of doctors, each holding an id, name, photo
 * address, office, title and hospital as strings; the fields are a subset of the doctor detail
 * reply in DorDesModel.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the doctor list request. */
public class DorListModel {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String headImg;
        private String offices;
        private String professional;
        /**
         * Read only, like every field here; the entries have no setters.
         */
        private String hospital;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getOffices() {
            return offices;
        }

        public String getProfessional() {
            return professional;
        }

        public String getHospital() {
            return hospital;
        }
    }
}
