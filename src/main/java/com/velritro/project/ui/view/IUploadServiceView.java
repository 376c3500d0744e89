/*
 * Extends IServiceDesView with service upload, shop-type, and single and multiple file upload
 * callbacks; a single upload succeeds with only a URL, unlike IUploadImgView, which also passes an
 * index.
 */
package com.velritro.project.ui.view;

import java.util.List;

public interface IUploadServiceView extends IServiceDesView {
    void onUploadServiceSuccess();
    void onUploadServiceFailed(String msg);

    void onShopTypeSuccess(List<String> list);
    void onShopTypeFailed();

    void onUploadMoreSuccess(List<String> list);
    void onUpLoadSuccess(String url);

    void onUpLoadFailed();

    void onUpLoadMoreFailed();
}
