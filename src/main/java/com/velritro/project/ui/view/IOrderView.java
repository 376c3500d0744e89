package com.velritro.project.ui.view;

import com.velritro.project.model.OrderModel;

import java.util.List;

/**
 * Order list results, and the outcome of receipt or refund updates.
 */
public interface IOrderView {
    void onOrderSuccess(List<OrderModel.DataBean> list);
    void onOrderFailed();

    void onReviceSuccess();
    void onReviceFailed(String msg);
}
