/*
 * Holds the user info reply: a status, a message and one DataBean with the profile fields. Every
 * field is a String, including sex and birthday, so no format or range is enforced here, and each
 * getter returns the stored value or null when it was never set.
 */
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

    /**
     * Has no setters, so a changed profile means reading a new reply rather than updating this
     * object.
     */
    public static class DataBean {

        private String realname;
        private String sex;
        private String birthday;
        private String address;
        /**
         * doctorId and shopId are plain Strings; nothing here says how a missing value is marked.
         */
        private String doctorId;
        private String shopId;
        private String nickname;
        private String mobile;
        private String uploadAddress;
        private String headImg;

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

        public String getDoctorId() {
            return doctorId;
        }

        public String getShopId() {
            return shopId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUploadAddress() {
            return uploadAddress;
        }

        public String getHeadImg() {
            return headImg;
        }
    }
}
