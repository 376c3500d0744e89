/*
 * All four values are set only by the constructor: doctor id, patient id, reply text and an int
 * type whose codes are not defined here.
 */
package com.velritro.project.model.bean;

/** Request body of POST api/doctors/save/reply (reply in a consultation). */
public class ReplyContentBean {
    private String doctorId;
    private String patientId;
    private String replyContent;
    private int type;

    public ReplyContentBean(String doctorId, String patientId, String replyContent, int type) {
        this.doctorId = doctorId;
        this.patientId = patientId;
        this.replyContent = replyContent;
        this.type = type;
    }
}
