/*
 * Success passes one ServiceDesModel.DataBean; failure passes a message string.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.ServiceDesModel;

public interface IOwnerServiceView {
    void onServiceShopSuccess(ServiceDesModel.DataBean data);
    void onServiceShopFailed(String msg);
}
