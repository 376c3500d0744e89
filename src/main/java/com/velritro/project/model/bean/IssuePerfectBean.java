/*
 * Carries four patient details, all Strings set once in the constructor. The same four field names
 * appear in PatientQuesBean, whose setters can take these values one by one.
 */
package com.velritro.project.model.bean;

/** EventBus event: patient details completing a question. */
public class IssuePerfectBean {
    private String ages;
    private String sexs;
    private String times;
    private String offices;

    public IssuePerfectBean(String ages, String sexs, String times, String offices) {
        this.ages = ages;
        this.sexs = sexs;
        this.times = times;
        this.offices = offices;
    }

    public String getAges() {
        return ages;
    }

    public String getSexs() {
        return sexs;
    }

    public String getTimes() {
        return times;
    }

    public String getOffices() {
        return offices;
    }
}
