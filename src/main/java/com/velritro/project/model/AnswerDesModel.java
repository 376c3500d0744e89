/*
 * Holds the Gson-parsed detail of one consultation: the question with its images and patient
 * facts, and in list the replies to it. roles and issolve are read as ints and the other scalar
 * fields as strings. Image entries use the shared ImgListBean type, which AskExModel uses as well.
 */
package com.velritro.project.model;

import com.velritro.project.model.bean.ImgListBean;

import java.util.List;

/** Reply of the consultation detail request. */
public class AnswerDesModel {

    private String status;
    /**
     * A single object rather than a list, since the reply describes one consultation; it stays
     * null if the reply has no data key.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int roles;
        private String id;
        private int issolve;
        /**
         * Null rather than empty when the reply has no imglist key; Gson sets a list only when the
         * key is present.
         */
        private List<ImgListBean> imglist;
        private String title;
        private String describes;
        private String sexs;
        private String ages;
        private String times;
        private String patientTime;
        /**
         * Replies in the order the server sends them; Gson does not sort them.
         */
        private List<ListBean> list;

        public int getRoles() {
            return roles;
        }

        public String getId() {
            return id;
        }

        public int getIssolve() {
            return issolve;
        }

        public List<ImgListBean> getImglist() {
            return imglist;
        }

        public String getTitle() {
            return title;
        }

        public String getDescribes() {
            return describes;
        }

        public String getSexs() {
            return sexs;
        }

        public String getAges() {
            return ages;
        }

        public String getTimes() {
            return times;
        }

        public String getPatientTime() {
            return patientTime;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One reply: the replier's id and name, the text, and its time as the server's string.
         */
        public static class ListBean {
            private String doctorId;
            private String name;
            private String content;
            private String replyTime;

            public String getDoctorId() {
                return doctorId;
            }

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

            public String getReplyTime() {
                return replyTime;
            }
        }
    }
}
