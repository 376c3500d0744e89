/*
 * Gson fills this reply with a status and one page of courses, each holding an id, name, image
 * address, teachers and price as strings.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the course list request: a status and one page of courses. */
public class CourseListModel {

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
        private String courseName;
        private String imgUrl;
        private String teachers;
        /**
         * A string, unlike the double prices in CourseClassModel and CartModel, so it can be shown
         * as sent but must be parsed before arithmetic.
         */
        private String price;

        public String getId() {
            return id;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTeachers() {
            return teachers;
        }

        public String getPrice() {
            return price;
        }
    }
}
