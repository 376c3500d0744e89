/*
 * Describes one reply: the id it answers, the replying user, a patient id and the text. type is
 * the only int field, so it reads 0 when setType is never called.
 */
package com.velritro.project.model.bean;

/** Request body of POST api/doctors/save/reply (reply to a circle post or reply). */
public class VReplyAddBean {
    private String id;
    private String userId;
    private String patientId;
    private String replyContent;
    private int type;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setType(int type) {
        this.type = type;
    }
}
