/*
 * Fetches order counts for the attached view and passes the caller's query map to orderCount
 * unchanged. Success needs status "0" and non-null data; otherwise the view gets
 * onOrderCountFailed.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.OrderCountModel;
import com.velritro.project.ui.view.IOrderCountView;

import java.util.Map;

public class OrderCountPresenter extends BasePresenter<IOrderCountView> {
    public OrderCountPresenter(IOrderCountView view) {
        attachView(view);
    }

    /**
     * This class adds no keys to options. onFailure is empty, so a request that fails outright
     * reaches neither view callback.
     */
    public void getOrderCount(Map<String, String> options) {
        addSubscription(apiStores.orderCount(options), new ApiCallback<OrderCountModel>() {
            @Override
            public void onSuccess(OrderCountModel model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onOrderCountSuccess(model.getData());
                } else {
                    mView.onOrderCountFailed();
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
