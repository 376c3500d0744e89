/*
 * Doctor rating body built with setters: doctor and user ids, a list of text tags, and a comment
 * type and grade, both held as Strings.
 */
package com.velritro.project.model.bean;

import java.util.List;

/** Request body of POST api/usercomment/insertdoctor (rate a doctor). */
public class EvaluateDrBean {
    private String doctorId;
    private String userId;
    private List<String> textlist;
    private String commentType;
    private String grade;

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Keeps the caller's list, not a copy.
     */
    public void setTextlist(List<String> textlist) {
        this.textlist = textlist;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }
}
