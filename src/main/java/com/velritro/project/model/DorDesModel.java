/*
 * Gson fills this reply of one doctor with a status and a single data object: the doctor's id,
 * name, office, title, hospital, grade, photo address and skills, plus in list the posts shown
 * with the doctor, each with a title, description, publisher and view count.
 */
package com.velritro.project.model;

import java.util.List;

/** Reply of the doctor detail request: the doctor and the answers they gave. */
public class DorDesModel {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String offices;
        private String professional;
        private String hospital;
        /**
         * A string as sent; nothing here turns it into a number or a rank.
         */
        private String grade;
        private String headImg;
        private String skilled;
        /**
         * Null when the reply has no list key, so callers check before looping.
         */
        private List<ListBean> list;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOffices() {
            return offices;
        }

        public String getProfessional() {
            return professional;
        }

        public String getHospital() {
            return hospital;
        }

        public String getGrade() {
            return grade;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getSkilled() {
            return skilled;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private String describes;
            private String publisher;
            /**
             * The one numeric field of a post, so the JSON must carry a number that Gson can read
             * as an int.
             */
            private int browseCount;

            public String getTitle() {
                return title;
            }

            public String getDescribes() {
                return describes;
            }

            public String getPublisher() {
                return publisher;
            }

            public int getBrowseCount() {
                return browseCount;
            }
        }
    }
}
