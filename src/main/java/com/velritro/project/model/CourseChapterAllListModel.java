/*
 * Gson fills this reply of a course's chapters, each with a name, a section count and its
 * sections. The expand flag is set by the screen to open or fold a chapter.
 */
package com.velritro.project.model;

import java.io.Serializable;
import java.util.ArrayList;

/** Reply of the full chapter list of one course, each chapter with its sections. */
public class CourseChapterAllListModel {

    private String status;
    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList here.
     */
    private ArrayList<DataBean> data;

    public String getStatus() {
        return status;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int isyoumei;
        private String courseChapterName;
        /**
         * A count sent by the server, separate from courseSections; nothing here keeps the two
         * equal.
         */
        private int courseSectionSize;
        private ArrayList<CourseSectionsBean> courseSections;
        /**
         * Starts false unless the reply carries an expand key; setExpand changes only the local
         * copy.
         */
        private boolean expand;

        public int getIsyoumei() {
            return isyoumei;
        }

        public String getCourseChapterName() {
            return courseChapterName;
        }

        public int getCourseSectionSize() {
            return courseSectionSize;
        }

        public ArrayList<CourseSectionsBean> getCourseSections() {
            return courseSections;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        /**
         * Sections are Serializable but their chapter is not, so a section can go into an Intent
         * while a whole chapter cannot.
         */
        public static class CourseSectionsBean implements Serializable {
            private String sectionName;
            private String videoId;

            public String getSectionName() {
                return sectionName;
            }

            public String getVideoId() {
                return videoId;
            }
        }
    }
}
