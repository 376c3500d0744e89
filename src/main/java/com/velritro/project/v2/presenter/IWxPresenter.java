/*
 * Sends a code together with the user id to apiStores.WxBind and tells IWXView whether the binding
 * succeeded.
 */
package com.velritro.project.v2.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.v2.view.IWXView;

public class IWxPresenter extends BasePresenter<IWXView> {
    /**
     * Attaching the view here lets the callback in uploadCode report through mView.
     */
    public IWxPresenter(IWXView mView) {
        attachView(mView);
    }

    /**
     * WxBind takes the user id first and the code second, the reverse of this method's
     * parameters.
     */
    public void uploadCode(String code, String userId) {
        addSubscription(apiStores.WxBind(userId, code), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                // Binding counts as done on status "0" alone; otherwise onBindFailed receives the
                // server's message.
                if (model.getStatus().equals("0")) {
                    mView.onBindSuccess();
                } else {
                    mView.onBindFailed(model.getMessage());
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
