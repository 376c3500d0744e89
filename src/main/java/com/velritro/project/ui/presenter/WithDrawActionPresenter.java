/*
 * Backs a withdrawal screen. It checks the wxExit state for a user, sends the bingwx request,
 * submits a withdrawal, and loads the user's book data. Each method makes one API call through
 * addSubscription, and its reply reaches the attached IWithDrawActionView.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.UserBookModel;
import com.velritro.project.model.bean.withDrawSaveBean;
import com.velritro.project.ui.view.IWithDrawActionView;

public class WithDrawActionPresenter extends BasePresenter<IWithDrawActionView> {
    public WithDrawActionPresenter(IWithDrawActionView mView) {
        attachView(mView);
    }
    public void isWxExit(String userId){
        addSubscription(apiStores.wxExit(userId), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                // The raw status string is handed over without being compared to "0", so the view
                // decides what each status value means.
                mView.onWxState(model.getStatus());
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {

            }
        });
    }
    public void bingwx(String userId){
        // The reply is read as a plain String. None of these callbacks passes anything to the
        // view, so the outcome of this request is not reported through this presenter.
        addSubscription(apiStores.bingwx(userId), new ApiCallback<String>() {
            @Override
            public void onSuccess(String model) {
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {

            }
        });
    }
    public void submitWd(withDrawSaveBean saveBean){
        // withdrawAction sends the whole bean. Both failure paths give onWithDrawSaveFailed a
        // message: the server's message on refusal, or the callback's msg on a network failure.
        addSubscription(apiStores.withdrawAction(saveBean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")){
                    mView.onWithDrawSaveSuccess();
                }else{
                    mView.onWithDrawSaveFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onWithDrawSaveFailed(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }
    public void getUserBook(String userId){
        // Success needs status "0" and non-null data. A refused reply and a network failure both
        // end in onBookFailed, which takes no argument.
        addSubscription(apiStores.userBook(userId), new ApiCallback<UserBookModel>() {
            @Override
            public void onSuccess(UserBookModel model) {
                if (model.getStatus().equals("0") && model.getData()!=null){
                    mView.onBookSuccess(model.getData());
                }else{
                    mView.onBookFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onBookFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
