package com.velritro.project.v2.view;

import java.util.List;

/**
 * Image uploads for an experience post, then the post submission itself.
 */
public interface IPublishExperView {
    void onUploadMoreSuccess(List<String> images);
    void onOsUpLoadImgFailed();

    void onPublishSuccess();
    void onPublishFailed(String msg);
}
