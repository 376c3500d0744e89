/*
 * Loads one order's details by id and sends a refund request for the attached view. getOrderDes
 * reports on every path it handles. Status "0" with data goes to onOrderDesSuccess. A bad status,
 * null data or a failed request all go to onOrderDesFailed.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.OrderDesModel;
import com.velritro.project.model.bean.ApplyRefundBean;
import com.velritro.project.ui.view.IOrderDesView;

public class OrderDesPresenter extends BasePresenter<IOrderDesView> {
    public OrderDesPresenter(IOrderDesView view) {
        attachView(view);
    }

    public void getOrderDes(String orderId) {
        addSubscription(apiStores.orderDes(orderId), new ApiCallback<OrderDesModel>() {
            @Override
            public void onSuccess(OrderDesModel model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onOrderDesSuccess(model.getData());
                } else {
                    mView.onOrderDesFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onOrderDesFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Sends the refund bean through applyRefund. All three callback methods are empty, so the view
     * is given no result for this call.
     */
    public void applyRefund(ApplyRefundBean refundBean) {
        addSubscription(apiStores.applyRefund(refundBean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {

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
