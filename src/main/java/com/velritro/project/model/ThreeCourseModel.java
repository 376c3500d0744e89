/*
 * Holds a third-level course reply: a status string and a list of DataBean entries, each pairing
 * an id with a mini subclass name, all read through getters only.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the third-level course request. */
public class ThreeCourseModel {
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
        private String miniSubclassName;

        public String getId() {
            return id;
        }

        public String getMiniSubclassName() {
            return miniSubclassName;
        }
    }
}
