package com.bokecc.sdk.mobile.upload;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Bokecc (CC) upload SDK's uploader (the video service is not rebuilt): sends
 * nothing, gives the video an id and reports it uploaded on the main thread.
 */
public class Uploader {
    public interface UploadListener {
        void onDone(VideoInfo info);
    }

    private final VideoInfo info;

    public Uploader(VideoInfo info) {
        this.info = info;
    }

    public void start(UploadListener listener) {
        info.setVideoId("V" + System.currentTimeMillis());
        new Handler(Looper.getMainLooper()).post(() -> listener.onDone(info));
    }
}
