/*
 * Starts payments for the attached view, either for a single order or for a cart. Both methods
 * share onPayActionSuccess and onPayActionFailed, so the view handles both payment paths with one
 * pair of callbacks. On status "0" the returned data is passed on without a null check.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.PayModel;
import com.velritro.project.model.bean.CartPayBean;
import com.velritro.project.model.bean.OrderItemBean;
import com.velritro.project.ui.view.IPayView;

public class PayPresenter extends BasePresenter<IPayView> {
    public PayPresenter(IPayView view) {
        attachView(view);
    }

    /**
     * Sends the order bean to submitpay. The reply data is forwarded on status "0" even when it is
     * null.
     */
    public void submitPay(OrderItemBean body) {
        addSubscription(apiStores.submitpay(body), new ApiCallback<PayModel>() {
            @Override
            public void onSuccess(PayModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onPayActionSuccess(model.getData());
                } else {
                    mView.onPayActionFailed();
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

    /**
     * Handles the reply the same way as submitPay, but posts a cart bean to cartPay.
     */
    public void cartPay(CartPayBean body) {
        addSubscription(apiStores.cartPay(body), new ApiCallback<PayModel>() {
            @Override
            public void onSuccess(PayModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onPayActionSuccess(model.getData());
                } else {
                    mView.onPayActionFailed();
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
