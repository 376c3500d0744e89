package com.velritro.project.model.bean;

/** Request body of POST api/doctors/patient/saveUpdate (like or unlike a circle post). */
public class ZanBean {
    private String id;
    private String userId;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
