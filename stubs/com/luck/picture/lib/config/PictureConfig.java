package com.luck.picture.lib.config;

/** Stand-in for PictureSelector's settings (not served): the selection mode that allows several files. */
public final class PictureConfig {
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
