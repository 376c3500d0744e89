/*
 * Success passes one OrderCountModel.DataBean; failure passes no detail.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.OrderCountModel;

public interface IOrderCountView {
    void onOrderCountSuccess(OrderCountModel.DataBean data);
    void onOrderCountFailed();
}
