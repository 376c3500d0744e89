/*
 * All seven values are set once by the constructor and only read through getters. Since every
 * parameter is a String, swapping two arguments still compiles, so the order must match: head,
 * else, practice, professional, reverse id card, front id card, then id card number.
 */
package com.velritro.project.model.bean;

/** EventBus event: the images and id card number of a doctor verification. */
public class DrImgBean {
    private String headImg;
    private String elseImg;
    private String practiceImg;
    private String professionalImg;
    private String reverseIdcardImg;
    private String frontIdcardImg;
    private String idcard;

    /**
     * No argument is checked; a null passes through and comes back from its getter.
     */
    public DrImgBean(String headImg, String elseImg, String practiceImg, String professionalImg, String reverseIdcardImg, String frontIdcardImg, String idcard) {
        this.headImg = headImg;
        this.elseImg = elseImg;
        this.practiceImg = practiceImg;
        this.professionalImg = professionalImg;
        this.reverseIdcardImg = reverseIdcardImg;
        this.frontIdcardImg = frontIdcardImg;
        this.idcard = idcard;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getElseImg() {
        return elseImg;
    }

    public String getPracticeImg() {
        return practiceImg;
    }

    public String getProfessionalImg() {
        return professionalImg;
    }

    public String getReverseIdcardImg() {
        return reverseIdcardImg;
    }

    public String getFrontIdcardImg() {
        return frontIdcardImg;
    }

    public String getIdcard() {
        return idcard;
    }
}
