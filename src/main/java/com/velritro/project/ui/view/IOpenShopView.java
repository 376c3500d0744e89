/*
 * A successful image upload pairs the URL with an index; a failed submit passes a message.
 */
package com.velritro.project.ui.view;

public interface IOpenShopView {
    void onOsUpLoadImgSuccess(String url, int index);
    void onOsUpLoadImgFailed();

    void onShopSubmitSuccess();
    void onShopSubmitFailed(String msg);
}
