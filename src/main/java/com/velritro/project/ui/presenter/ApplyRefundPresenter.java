/*
 * Fetches a goods item's details and submits a refund request, reporting each result to an
 * IApplyRefundView. The details succeed only with status "0" and non-null data, while the refund
 * needs only status "0". Every other case, including a transport failure, goes to the matching
 * failure callback with the server or error message. The two calls are independent, so the view
 * decides their order.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.GoodsDesModel;
import com.velritro.project.model.bean.ApplyRefundBean;
import com.velritro.project.ui.view.IApplyRefundView;

public class ApplyRefundPresenter extends BasePresenter<IApplyRefundView> {

    public ApplyRefundPresenter(IApplyRefundView view){
        attachView(view);
    }

    public void getGoodsDes(String goodsId,String userId){
        addSubscription(apiStores.getGoodsDes(goodsId,userId), new ApiCallback<GoodsDesModel>() {
            @Override
            public void onSuccess(GoodsDesModel model) {
                // Status "0" with null data still counts as failure, and the view then receives
                // model.getMessage().
                if (model.getStatus().equals("0") && model.getData()!=null){
                    mView.onGoodsDesSuccess(model.getData());
                }else {
                    mView.onGoodsDesFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onGoodsDesFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void applyRefund(ApplyRefundBean bean){
        addSubscription(apiStores.applyRefund(bean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                // No payload is read on success; the view is only told that the refund went
                // through.
                if(model.getStatus().equals("0")){
                    mView.onRefundSuccess();
                }else {
                    mView.onRefundFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onRefundFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
