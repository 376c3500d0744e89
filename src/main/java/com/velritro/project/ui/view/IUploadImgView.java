/*
 * A single upload returns a URL with an index and a multiple upload returns a URL list; only one
 * failure callback is declared.
 */
package com.velritro.project.ui.view;

import java.util.List;

public interface IUploadImgView {
    void onOsUpLoadImgSuccess(String url, int index);
    void onOsUpLoadImgFailed();

    void onUploadMoreSuccess(List<String> list);
}
