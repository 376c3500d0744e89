/*
 * Collects a doctor verification: user id, six image addresses, an id card number, name, hospital,
 * office and professional title. It is built field by field through setters and has no getters.
 * DrImgBean carries the same six image fields and id card number, so those values can be copied
 * across setter by setter.
 */
package com.velritro.project.model.bean;

/** Request body of POST api/doctors/saveupdate (doctor verification), also an EventBus event. */
public class DrCheckBean {
    private String userId;
    private String headImg;
    private String elseImg;
    private String practiceImg;
    private String professionalImg;
    private String reverseIdcardImg;
    private String frontIdcardImg;
    /**
     * The id card number and both id card images are personal data held as plain Strings.
     */
    private String idcard;
    private String name;
    private String hospital;
    private String offices;
    private String professional;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setElseImg(String elseImg) {
        this.elseImg = elseImg;
    }

    public void setPracticeImg(String practiceImg) {
        this.practiceImg = practiceImg;
    }

    public void setProfessionalImg(String professionalImg) {
        this.professionalImg = professionalImg;
    }

    public void setReverseIdcardImg(String reverseIdcardImg) {
        this.reverseIdcardImg = reverseIdcardImg;
    }

    public void setFrontIdcardImg(String frontIdcardImg) {
        this.frontIdcardImg = frontIdcardImg;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setOffices(String offices) {
        this.offices = offices;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }
}
