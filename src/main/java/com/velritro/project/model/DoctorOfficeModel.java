/*
 * Gson fills this reply with a status and a list of doctor offices, each holding only its name.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the doctor office list request. */
public class DoctorOfficeModel {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
