/*
 * Gson fills this reply of one course class with a cover image, a video id, a price and its
 * courses. Only the course entries are Serializable, so they can be put into an Intent one by one
 * or as the ArrayList.
 */
package com.velritro.project.model;

import java.io.Serializable;
import java.util.ArrayList;

/** Reply of the course class request: one class with its courses. */
public class CourseClassModel {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String imgUrl;
        private String videoId;
        /**
         * The class price is a double, while each course's discount price below is a string; they
         * are read differently and compared only after parsing.
         */
        private double price;
        private ArrayList<CourselistBean> courselist;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getVideoId() {
            return videoId;
        }

        public double getPrice() {
            return price;
        }

        public ArrayList<CourselistBean> getCourselist() {
            return courselist;
        }

        /**
         * Every field is a String, so Serializable needs nothing more here.
         */
        public static class CourselistBean implements Serializable {
            private String id;
            private String courseName;
            private String courseTypeName;
            /**
             * Kept as the server's text, so it can be shown as sent but must be parsed for any
             * sum.
             */
            private String courseDiscountPrice;
            private String courseImg;

            public String getId() {
                return id;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getCourseTypeName() {
                return courseTypeName;
            }

            public String getCourseDiscountPrice() {
                return courseDiscountPrice;
            }

            public String getCourseImg() {
                return courseImg;
            }
        }
    }
}
