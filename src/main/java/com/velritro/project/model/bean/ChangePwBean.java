package com.velritro.project.model.bean;

/** Request body of POST api/user/update (change password by SMS code). */
public class ChangePwBean {
    private String mobile;
    private String password;
    private String verification;

    public ChangePwBean(String mobile, String password, String verification) {
        this.mobile = mobile;
        this.password = password;
        this.verification = verification;
    }
}
