/*
 * Fetches the service details of one shop by id and hands them to the attached view.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.ServiceDesModel;
import com.velritro.project.ui.view.IOwnerServiceView;

public class OwnerServicePresenter extends BasePresenter<IOwnerServiceView> {
    public OwnerServicePresenter(IOwnerServiceView view) {
        attachView(view);
    }

    /**
     * shopId goes to serviceDes unchanged. Status "0" with non-null data sends the data to the
     * view. Otherwise the view gets the server message, which is the text of a "0" reply when only
     * the data was null.
     */
    public void getServiceOwnInfo(String shopId) {
        addSubscription(apiStores.serviceDes(shopId), new ApiCallback<ServiceDesModel>() {
            @Override
            public void onSuccess(ServiceDesModel model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onServiceShopSuccess(model.getData());
                } else {
                    mView.onServiceShopFailed(model.getMessage());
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
