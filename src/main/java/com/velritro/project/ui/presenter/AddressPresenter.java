/*
 * Loads a page of a user's addresses and asks the server to delete one. getAddressInfo passes
 * isload back unchanged, so the view can tell which kind of load the result belongs to. An empty
 * list counts as failure, the same as a non-"0" status or a transport failure. deleteAddress sends
 * the request but never calls the view.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.AddressModel;
import com.velritro.project.ui.view.IAddressView;

public class AddressPresenter extends BasePresenter<IAddressView> {

    public AddressPresenter(IAddressView view){
        attachView(view);
    }

    public void getAddressInfo(String userId,int page,boolean isload){
        addSubscription(apiStores.userAddress(userId,page), new ApiCallback<AddressModel>() {
            @Override
            public void onSuccess(AddressModel model) {
                // getData must be non-null here, since size() is called on it. For example, status
                // "0" with zero entries goes to onAddressFailed.
                if (model.getStatus().equals("0") && model.getData().size()!=0){
                    mView.onAddressSuccess(model,isload);
                }else {
                    mView.onAddressFailed(isload);
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onAddressFailed(isload);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void deleteAddress(String address_id){
        // Uses a raw ApiCallback, so the response arrives as a plain Object and nothing reads it.
        addSubscription(apiStores.deleteAddress(address_id), new ApiCallback() {
            @Override
            public void onSuccess(Object model) {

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
