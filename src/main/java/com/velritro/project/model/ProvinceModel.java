/*
 * Holds the province list reply: a status and provinces, each an id and a name as strings.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the province list request. */
public class ProvinceModel {
    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Nothing here assigns the fields, so both stay null until the row is filled.
     */
    public static class DataBean {
        private String provinceId;
        private String provinceName;

        public String getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }
    }
}
