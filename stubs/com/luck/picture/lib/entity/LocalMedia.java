package com.luck.picture.lib.entity;

/** Stand-in for PictureSelector's picked file (not served): the local path of one picked file. */
public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
