/*
 * Success passes one OrderDesModel.DataBean; failure passes no detail.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.OrderDesModel;

public interface IOrderDesView {
    void onOrderDesSuccess(OrderDesModel.DataBean data);
    void onOrderDesFailed();
}
