package com.velritro.project.model;

/** Reply of the user info request: a status, a message and the user. */
public class UserInfoModel {

    private String status;
    private String message;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String realname;
        private String sex;
        private String birthday;
        private String address;

        public String getRealname() {
            return realname;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAddress() {
            return address;
        }
    }
}
