/*
 * Saves and loads user information for the health screen. uploadUserInfo sends a whole
 * UserInfoBean through apiStores.updateUserInfo, and getUserInitInfo reads the information back by
 * user id through apiStores.getUserInfo. The two requests are independent, so the caller decides
 * when to load and when to save.
 */
package com.velritro.project.v2.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.UserInfoModel;
import com.velritro.project.model.bean.UserInfoBean;
import com.velritro.project.v2.view.IHealthView;

public class HealthPresenter extends BasePresenter<IHealthView> {
    public HealthPresenter(IHealthView mView) {
        attachView(mView);
    }

    public void uploadUserInfo(UserInfoBean bean) {
        addSubscription(apiStores.updateUserInfo(bean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                // A save succeeds on status "0" alone; a non-zero status passes the server message
                // to onSaveUserInfoFailed.
                if (model.getStatus().equals("0")) {
                    mView.onSaveUserInfoSuccess();
                } else {
                    mView.onSaveUserInfoFailed(model.getMessage());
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

    public void getUserInitInfo(String userId) {
        addSubscription(apiStores.getUserInfo(userId), new ApiCallback<UserInfoModel>() {
            @Override
            public void onSuccess(UserInfoModel model) {
                // The view receives the whole UserInfoModel rather than getData(), but only after
                // status "0" and non-null data have both been checked.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onStateSuccess(model);
                } else {
                    mView.onStateFailed();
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
