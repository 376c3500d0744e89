/*
 * Loads a user's info by id for an IUserStateView. The whole UserInfoModel goes to onStateSuccess
 * only when the status is "0" and the data is non-null. Any other reply sends the server's message
 * to onStateFailed.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.UserInfoModel;
import com.velritro.project.ui.view.IUserStateView;

public class UserStatePresenter extends BasePresenter<IUserStateView>{
    public UserStatePresenter(IUserStateView mView) {
        attachView(mView);
    }
    public void getUserInitInfo(String usId){
        addSubscription(apiStores.getUserInfo(usId), new ApiCallback<UserInfoModel>() {
            @Override
            public void onSuccess(UserInfoModel model) {
                if (model.getStatus().equals("0") && model.getData()!= null){
                    mView.onStateSuccess(model);
                }else{
                    mView.onStateFailed(model.getMessage());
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
