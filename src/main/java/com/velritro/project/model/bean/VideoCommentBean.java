package com.velritro.project.model.bean;

/** Request body of POST api/video/save/comment (short video comment). */
public class VideoCommentBean {
    private String userId;
    private String vid;
    private String content;

    public VideoCommentBean(String userId, String vid, String content) {
        this.userId = userId;
        this.vid = vid;
        this.content = content;
    }
}
