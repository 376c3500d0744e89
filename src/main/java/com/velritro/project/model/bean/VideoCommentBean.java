package com.velritro.project.model.bean;

/** Request body of POST api/video/save/comment (short video comment). */
public class VideoCommentBean {
}
