package com.luck.picture.lib.config;

/** Stand-in for PictureSelector's mime types (not served): the kind of file the picker offers (pictures or videos). */
public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
