package com.velritro.project.model;

/** Reply of the login request: a status, a message and the logged-in user's ids. */
public class LoginModel {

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
        private String token;
        private String id;

        public String getToken() {
            return token;
        }

        public String getId() {
            return id;
        }
    }
}
