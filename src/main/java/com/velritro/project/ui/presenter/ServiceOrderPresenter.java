/*
 * Loads service orders and changes their state for the attached view. The list request uses the
 * same orderList call as OrderPresenter, so the options the caller passes are what select service
 * orders.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.OrderModel;
import com.velritro.project.ui.view.IServiceOrderView;

import java.util.Map;

public class ServiceOrderPresenter extends BasePresenter<IServiceOrderView> {
    public ServiceOrderPresenter(IServiceOrderView view) {
        attachView(view);
    }

    /**
     * Unlike OrderPresenter, an empty list counts as failure. Success needs status "0", non-null
     * data and at least one item, so zero orders reach onOrderFailed just as a failed request
     * does.
     */
    public void getServiceData(Map<String, String> options) {
        addSubscription(apiStores.orderList(options), new ApiCallback<OrderModel>() {
            @Override
            public void onSuccess(OrderModel model) {
                if (model.getStatus().equals("0") && model.getData() != null && model.getData().size() > 0) {
                    mView.onOrderSuccess(model.getData());
                } else {
                    mView.onOrderFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onOrderFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * ordersId, userId and statusCode are sent to updateServe unchanged. The outcome goes to the
     * apply-state callbacks.
     */
    public void cancelService(String ordersId, String userId, String statusCode) {
        addSubscription(apiStores.updateServe(ordersId, userId, statusCode), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                // Only status "0" is success; otherwise the server message goes to
                // onApplyStateFailed. A failed request gives no callback.
                if (model.getStatus().equals("0")) {
                    mView.onApplyStateSuccess();
                } else {
                    mView.onApplyStateFailed(model.getMessage());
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
