/*
 * Gson fills this reply with a status and a list of course sub-types, each with its own id, the
 * course type id it belongs to, and its name.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the course sub-type list request. */
public class CourseSubModel {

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
        /**
         * The parent type's id as a string.
         */
        private String courseTypeId;
        private String courseTypeSubclassName;

        public String getId() {
            return id;
        }

        public String getCourseTypeId() {
            return courseTypeId;
        }

        public String getCourseTypeSubclassName() {
            return courseTypeSubclassName;
        }
    }
}
