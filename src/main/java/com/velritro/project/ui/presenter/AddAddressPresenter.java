/*
 * Sends a new or edited address to the server and reports the outcome to an ICodeView. Both
 * methods use the same result handling. Status "0" calls onCodeSuccess, any other status passes
 * the server message to onCodeFailed, and a transport failure passes its own message there too.
 * The view is attached in the constructor, so mView is set before either request can run.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.bean.SaveAddressBean;
import com.velritro.project.ui.view.ICodeView;

public class AddAddressPresenter extends BasePresenter<ICodeView> {

    public AddAddressPresenter(ICodeView view){
        attachView(view);
    }

    public void saveAddress(SaveAddressBean bean){
        addSubscription(apiStores.saveAddress(bean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                // The status string must be non-null, because equals is called on it; a null
                // status throws here.
                if (model.getStatus().equals("0")){
                    mView.onCodeSuccess();
                }else {
                    mView.onCodeFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onCodeFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Handles results exactly like saveAddress; only the endpoint it calls differs.
     */
    public void updateAddress(SaveAddressBean bean){
        addSubscription(apiStores.updateAddress(bean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")){
                    mView.onCodeSuccess();
                }else {
                    mView.onCodeFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onCodeFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
