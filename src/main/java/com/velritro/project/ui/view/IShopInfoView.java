/*
 * Success passes the whole ShopInfoModel rather than a DataBean; failure passes nothing.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.ShopInfoModel;

public interface IShopInfoView {
    void onShopInfoSuccess(ShopInfoModel model);
    void onShopInfoFailed();
}
