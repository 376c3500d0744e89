/*
 * A download record made with a video id, title and image, starting with status WAIT. setStatus
 * moves it on, for example to FINISH. The status is a plain int, so any value can be set, not only
 * the two named here.
 */
package com.velritro.project.model;

/**
 * One video download record kept in DataSet: status WAIT until DownloadService has fetched it.
 */
public class DownloadInfo {
    public static final int WAIT = 100;
    public static final int FINISH = 400;
    private String videoId;
    private String title;
    private String img;
    /**
     * Set at construction, so every new record starts waiting until setStatus changes it.
     */
    private int status = WAIT;

    public DownloadInfo(String videoId, String title, String img) {
        this.videoId = videoId;
        this.title = title;
        this.img = img;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
