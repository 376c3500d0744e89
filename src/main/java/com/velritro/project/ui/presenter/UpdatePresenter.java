/*
 * Drives a password change by SMS code for an IUpdateView: getCode asks the server to send a code
 * and changePassWord submits the change, each reporting success or a message.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.bean.ChangePwBean;
import com.velritro.project.ui.view.IUpdateView;

import java.util.Map;

/**
 * Sends the SMS code and changes the password by that code.
 */
public class UpdatePresenter extends BasePresenter<IUpdateView> {
    public UpdatePresenter(IUpdateView view) {
        attachView(view);
    }

    public void getCode(Map<String, String> maps) {
        // The map is sent as given. Status "0" means the code was sent; any other status, like a
        // request failure, passes a message to onCodeFailed.
        addSubscription(apiStores.getMobilecode(maps), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onCodeSuccess();
                } else {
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

    public void changePassWord(ChangePwBean changePwBean) {
        // Same rule as getCode: status "0" is success, otherwise the server's or the request's
        // message reaches onUpdatePwFailed.
        addSubscription(apiStores.updatePw(changePwBean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onUpdatePwSuccess();
                } else {
                    mView.onUpdatePwFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onUpdatePwFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
