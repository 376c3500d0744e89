package com.velritro.project.ui.view;

import com.velritro.project.model.LoginModel;
import com.velritro.project.model.RegisterModel;

/**
 * This also inherits the ICodeView callbacks for the verification code.
 */
public interface ILoginView extends ICodeView {
    void onLoginSuccess(LoginModel.DataBean data);
    void onLoginFailed(String msg);

    void onRegisterSuccess(RegisterModel.DataBean data);
    void onRegisterFailed(String msg);
}
