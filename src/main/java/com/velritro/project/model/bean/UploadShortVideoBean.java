/*
 * Fixed upload result: whether the upload worked and the video's id, both set in the constructor
 * and then only read through the two getters.
 */
package com.velritro.project.model.bean;

/** EventBus event: result of a short video upload. */
public class UploadShortVideoBean {
    private boolean isupload;
    private String videoId;

    public UploadShortVideoBean(boolean isupload, String videoId) {
        this.isupload = isupload;
        this.videoId = videoId;
    }

    public boolean isIsupload() {
        return isupload;
    }

    public String getVideoId() {
        return videoId;
    }
}
