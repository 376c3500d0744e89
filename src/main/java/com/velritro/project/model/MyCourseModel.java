/*
 * Holds the bought-courses reply: a status and the user's course rows, each with course id, name,
 * cover URL, class id and the time added.
 */
package com.velritro.project.model;

import java.io.Serializable;
import java.util.List;

/** Reply of the bought courses request: a status and the user's courses. */
public class MyCourseModel {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Only the row type is Serializable, not the outer reply, so a single course can be passed on
     * alone. All of its fields are strings, which keeps the row serializable.
     */
    public static class DataBean implements Serializable {
        private String courseId;
        private String courseName;
        private String courseImgUrl;
        private String classId;
        private String addtime;

        public String getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCourseImgUrl() {
            return courseImgUrl;
        }

        public String getClassId() {
            return classId;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
