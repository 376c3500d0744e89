/*
 * Handles login, verification code requests and registration for an ILoginView. Each goes through
 * its own apiStores call and its own pair of success and failure callbacks. Every method hands the
 * failed callback either the server message or the ApiCallback failure message, so the view
 * receives a String in both kinds of error.
 */
package com.velritro.project.ui.presenter;

import android.util.Log;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.LoginModel;
import com.velritro.project.model.RegisterModel;
import com.velritro.project.model.bean.LoginBean;
import com.velritro.project.model.bean.RegisterBean;
import com.velritro.project.ui.view.ILoginView;

import java.util.Map;

public class LoginPresenter extends BasePresenter<ILoginView> {

    /**
     * Tag for the android.util.Log output written in getCode.
     */
    private static final String TAG = "LoginPresenter";

    public LoginPresenter(ILoginView mView) {
        attachView(mView);
    }


    public void login(LoginBean loginBean) {
        addSubscription(apiStores.userLogin(loginBean), new ApiCallback<LoginModel>() {

            @Override
            public void onSuccess(LoginModel model) {
                // Login succeeds only with status "0" and non-null data; otherwise the server
                // message goes to onLoginFailed.
                if (model.getStatus().equals("0")&&model.getData()!=null){
                    mView.onLoginSuccess(model.getData());
                }else {
                    mView.onLoginFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onLoginFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * The caller builds the whole request map for getMobilecode; nothing is added here.
     */
    public void getCode(Map<String, String> maps) {
        addSubscription(apiStores.getMobilecode(maps), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                Log.e(TAG, "onSuccess: "+model.toString() );
                // A CodeModel is judged by its status alone, and onCodeSuccess passes no data on.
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


    public void registerUser(RegisterBean bean) {
        addSubscription(apiStores.registerUser(bean), new ApiCallback<RegisterModel>() {
            @Override
            public void onSuccess(RegisterModel registerModel) {
                // Registration checks only the status, so onRegisterSuccess receives getData as
                // returned, without a null check.
                if (registerModel.getStatus().equals("0")){
                    mView.onRegisterSuccess(registerModel.getData());
                }else {
                    mView.onRegisterFailed(registerModel.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onRegisterFailed(msg);
            }

            @Override
            public void onFinish() {
                
            }
        });
    }
}
