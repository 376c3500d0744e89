package com.velritro.project.model.bean;

/** Request body of POST api/doctors/patient/saveUpdate (close a consultation). */
public class CloseWzBean {
    private String id;
    private String issolve;

    public CloseWzBean(String id, String issolve) {
        this.id = id;
        this.issolve = issolve;
    }
}
