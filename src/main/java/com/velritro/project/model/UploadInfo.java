/*
 * Tracks one upload by id, VideoInfo, status code, progress and progress text; WAIT and FINISH are
 * the two status codes defined here.
 */
package com.velritro.project.model;

import com.bokecc.sdk.mobile.upload.VideoInfo;

/**
 * One short-video upload record kept in DataSet: status WAIT until UploadService has uploaded it.
 */
public class UploadInfo {
    public static final int WAIT = 100;
    public static final int FINISH = 400;
    private String uploadId;
    private VideoInfo videoInfo;
    private int status;
    private int progress;
    private String progressText;

    public UploadInfo(String uploadId, VideoInfo videoInfo, int status, int progress, String progressText) {
        this.uploadId = uploadId;
        this.videoInfo = videoInfo;
        this.status = status;
        this.progress = progress;
        this.progressText = progressText;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        // Moving to FINISH forces progress to 100, and any other status keeps it, e.g. progress 37
        // stays 37 after setStatus(WAIT) but becomes 100 after setStatus(FINISH); the constructor
        // does not apply this rule.
        this.status = status;
        progress = status == FINISH ? 100 : progress;
    }
}
