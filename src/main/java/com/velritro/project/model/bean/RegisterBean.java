/*
 * Registration body built with setters: mobile, password, verification code and company id. Each
 * setter stores its value as given, with no trimming or checks.
 */
package com.velritro.project.model.bean;

/** Request body of POST api/user/save (user registration). */
public class RegisterBean {
    private String mobile;
    private String password;
    private String verification;
    private String companyId;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
