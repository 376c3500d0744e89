/*
 * Login body assembled with setters: mobile plus password or verification code, device id, type,
 * name and token, and company id. Nothing here checks which of password or verification is set or
 * validates either. Unset fields stay null.
 */
package com.velritro.project.model.bean;

/** Request body of POST api/user/login. */
public class LoginBean {
    private String mobile;
    private String password;
    private String verification;
    private String deviceId;
    private String deviceType;
    private String deviceName;
    /**
     * Device fields are stored as given; nothing here derives or checks them.
     */
    private String deviceToken;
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

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
