package com.velritro.project.v2.view;

/**
 * Short video cover upload; only completion is reported.
 */
public interface IUploadShortImgView {
    void onUploadSuccess();
}
