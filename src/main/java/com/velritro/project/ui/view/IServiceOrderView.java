package com.velritro.project.ui.view;

import com.velritro.project.model.OrderModel;

import java.util.List;

/**
 * Service order list results, and the outcome of a service state change.
 */
public interface IServiceOrderView {
    void onOrderSuccess(List<OrderModel.DataBean> list);
    void onOrderFailed();

    void onApplyStateSuccess();
    void onApplyStateFailed(String msg);
}
