/*
 * Callbacks for goods detail, saving and multi-image upload; the upload failure is named
 * onOsUpLoadImgFailed, and only the detail and save failures pass a message.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.GoodsDesModel;

import java.util.List;

public interface IUploadGoodsView {
    void onGoodsDesSuccess(GoodsDesModel.DataBean data);
    void onGoodsDesFailed(String msg);

    void onSaveGoodsSuccess();
    void onSaveGoodsFailed(String msg);

    void onUploadMoreSuccess(List<String> list);
    void onOsUpLoadImgFailed();
}
