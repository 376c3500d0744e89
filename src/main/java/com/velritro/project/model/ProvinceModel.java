package com.velritro.project.model;

/** Reply of the province list request. */
public class ProvinceModel {

    public static class DataBean {
        private String provinceName;

        public String getProvinceName() {
            return provinceName;
        }
    }
}
