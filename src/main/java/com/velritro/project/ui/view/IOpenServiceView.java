/*
 * Extends IOpenShopView with multi-upload and shop-type callbacks; neither new failure passes any
 * detail.
 */
package com.velritro.project.ui.view;

import java.util.List;

public interface IOpenServiceView extends IOpenShopView{
    void onUploadMoreSuccess(List<String> list);
    void onUpLoadMoreFailed();

    void onShopTypeSuccess(List<String> list);
    void onShopTypeFailed();
}
