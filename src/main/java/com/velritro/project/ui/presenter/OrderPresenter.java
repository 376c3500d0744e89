/*
 * Loads order lists and sends order state changes for the attached view. getOrderData reports list
 * data or failure. The other three methods share onReviceSuccess and onReviceFailed, so the
 * callback alone does not tell the view which request produced the reply. Each method needs status
 * "0" for success, and no failed request is forwarded because every onFailure here is empty.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.OrderModel;
import com.velritro.project.ui.view.IOrderView;

import java.util.Map;

public class OrderPresenter extends BasePresenter<IOrderView> {

    public OrderPresenter(IOrderView view) {
        attachView(view);
    }

    /**
     * option goes to orderList unchanged. Success only rules out null data, so an empty but
     * non-null list still goes to onOrderSuccess.
     */
    public void getOrderData(Map<String, String> option) {
        addSubscription(apiStores.orderList(option), new ApiCallback<OrderModel>() {
            @Override
            public void onSuccess(OrderModel model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onOrderSuccess(model.getData());
                } else {
                    mView.onOrderFailed();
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
     * Posts options to orderUpdate. A reply whose status is not "0" passes the server message to
     * onReviceFailed.
     */
    public void reviceGoods(Map<String, String> options) {
        addSubscription(apiStores.orderUpdate(options), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onReviceSuccess();
                } else {
                    mView.onReviceFailed(model.getMessage());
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
     * orderId and status go straight to updateServeRefund, the same endpoint refundOrder calls,
     * and the reply takes the same callbacks.
     */
    public void refund(String orderId, String status) {
        addSubscription(apiStores.updateServeRefund(orderId, status), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onReviceSuccess();
                } else {
                    mView.onReviceFailed(model.getMessage());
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
     * Calls updateServeRefund with serveId in the position where refund passes an order id. The
     * result is reported exactly as in refund.
     */
    public void refundOrder(String serveId, String status) {
        addSubscription(apiStores.updateServeRefund(serveId, status), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onReviceSuccess();
                } else {
                    mView.onReviceFailed(model.getMessage());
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
