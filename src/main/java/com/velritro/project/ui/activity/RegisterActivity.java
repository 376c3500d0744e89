/*
 * Registers a new account from a phone number, an SMS code and a password. getCode builds a signed
 * request for the code and blocks repeats while the countdown view is visible. onCodeSuccess shows
 * that countdown for 50 seconds and restores the button when it stops. register checks that all
 * three fields are filled, sends them through LoginPresenter and closes the screen on success. The
 * login callbacks come with the shared ILoginView and do nothing here.
 */
package com.velritro.project.ui.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.LoginModel;
import com.velritro.project.model.RegisterModel;
import com.velritro.project.model.bean.RegisterBean;
import com.velritro.project.ui.presenter.LoginPresenter;
import com.velritro.project.ui.view.ILoginView;
import com.velritro.project.utils.MD5;
import com.velritro.project.widget.downtime.view.CountdownListener;
import com.velritro.project.widget.downtime.view.CountdownTextView;

import java.util.HashMap;
import java.util.Map;

/** 注册: phone, SMS code and password, sent through LoginPresenter. */
public class RegisterActivity extends XActivity<LoginPresenter> implements ILoginView {
    private EditText phone;
    private EditText inputCode;
    private EditText pw;
    private TextView code;
    private CountdownTextView downtime;

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("注册");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        phone = findViewById(R.id.mine_reg_phone);
        inputCode = findViewById(R.id.mine_reg_code);
        pw = findViewById(R.id.mine_reg_pw);
        code = findViewById(R.id.mine_reg_get_code);
        downtime = findViewById(R.id.mine_reg_downtime);
        code.setOnClickListener(v -> getCode());
        findViewById(R.id.mine_reg_submit).setOnClickListener(v -> register());
    }

    private void getCode() {
        String mobile = phone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            toastShow("请输入手机号");
            return;
        }
        // The countdown view is visible only between a successful code request and the end of its
        // countdown, so a second request in that time is dropped.
        if (downtime.getVisibility() == View.VISIBLE) {
            return;
        }
        // The sign is MD5.Md5 of the mobile followed by this same timestamp, so the map and the
        // sign must use the one value taken here.
        String timestamp = String.valueOf(System.currentTimeMillis());
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("types", "2");
        map.put("companyId", "haoxue");
        map.put("timestamp", timestamp);
        map.put("sign", MD5.Md5(mobile + timestamp));
        mvpPresenter.getCode(map);
    }

    private void register() {
        String mobile = phone.getText().toString().trim();
        String verification = inputCode.getText().toString().trim();
        // Trimmed like the other fields, so leading and trailing spaces are dropped from the
        // password.
        String password = pw.getText().toString().trim();
        // Any empty field stops the request with one combined message.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(verification) || TextUtils.isEmpty(password)) {
            toastShow("请填写手机号、验证码和密码");
            return;
        }
        RegisterBean bean = new RegisterBean();
        bean.setMobile(mobile);
        bean.setVerification(verification);
        bean.setPassword(password);
        bean.setCompanyId("haoxue");
        mvpPresenter.registerUser(bean);
    }

    @Override
    public void onCodeSuccess() {
        toastShow(getString(R.string.code_success));
        // This text stays until onStopTick restores 获取验证码; the countdown view beside it becomes
        // visible at the same time.
        code.setText("s后重试");
        code.setTextColor(Color.parseColor("#a8a8a8"));
        downtime.setVisibility(View.VISIBLE);
        // The deadline is now plus 50 * 1000 ms, which is 50 seconds from the successful request.
        downtime.setCountdownDeadineTime(System.currentTimeMillis() + 50 * 1000)
                .setCountdownListener(new CountdownListener() {
                    @Override
                    public void onStartTick() {
                    }

                    @Override
                    public void onStopTick() {
                        // When time runs out, the button text and colour return to their starting
                        // state. Hiding the countdown view lets getCode send again.
                        code.setText("获取验证码");
                        code.setTextColor(Color.parseColor("#FF791A"));
                        downtime.setVisibility(View.GONE);
                    }

                    @Override
                    public void onTick(CountdownTextView view, long leftTime, long totalTime) {
                    }
                })
                .start();
    }

    @Override
    public void onCodeFailed(String msg) {
        toastShow(msg);
    }

    @Override
    public void onRegisterSuccess(RegisterModel.DataBean data) {
        toastShow("注册成功");
        // The returned data is not used; the screen just closes.
        finish();
    }

    @Override
    public void onRegisterFailed(String msg) {
        toastShow(msg);
    }

    /**
     * Required by ILoginView. Registration never logs in here, so both login callbacks are empty.
     */
    @Override
    public void onLoginSuccess(LoginModel.DataBean data) {
    }

    @Override
    public void onLoginFailed(String msg) {
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }
}
