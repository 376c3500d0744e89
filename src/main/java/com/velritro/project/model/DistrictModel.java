package com.velritro.project.model;

/** Reply of the district list request. */
public class DistrictModel {

    public static class DataBean {
        private String districtName;

        public String getDistrictName() {
            return districtName;
        }
    }
}
