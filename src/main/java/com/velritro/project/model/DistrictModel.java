/*
 * Gson fills this reply with a status and a list of districts, each holding only its name.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the district list request. */
public class DistrictModel {
    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Only the name is read; entries carry no id here.
         */
        private String districtName;

        public String getDistrictName() {
            return districtName;
        }
    }
}
