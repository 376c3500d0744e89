package com.bokecc.sdk.mobile.upload;

/**
 * Stand-in for the Bokecc (CC) upload SDK's video description (the video service is not rebuilt).
 */
public class VideoInfo {
    private String title, tags, description, filePath, categoryId, videoId;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
