/*
 * Loads the goods of one service by id for the attached view.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.ServiceGoodsModel;
import com.velritro.project.ui.view.IServiceDesView;

public class ServiceDesPresenter extends BasePresenter<IServiceDesView> {
    public ServiceDesPresenter(IServiceDesView view) {
        attachView(view);
    }

    /**
     * serviceDesId goes to serviceGoods unchanged. Status "0" with non-null data reaches
     * onServiceGoodsSuccess; otherwise the server message goes to onServiceGoodsFailed. A failed
     * request reaches neither callback.
     */
    public void getServiceDes(String serviceDesId) {
        addSubscription(apiStores.serviceGoods(serviceDesId), new ApiCallback<ServiceGoodsModel>() {
            @Override
            public void onSuccess(ServiceGoodsModel model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onServiceGoodsSuccess(model.getData());
                } else {
                    mView.onServiceGoodsFailed(model.getMessage());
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
