/*
 * Gson fills this reply with a status and a list of course types. Entries also have setters, so
 * code can build entries by hand.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the course type list request. */
public class CoursesType {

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
        private String courseTypeName;

        /**
         * id can be set but this class has no getter for it, so it can only be read through
         * reflection, as Gson does.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getCourseTypeName() {
            return courseTypeName;
        }

        public void setCourseTypeName(String courseTypeName) {
            this.courseTypeName = courseTypeName;
        }
    }
}
