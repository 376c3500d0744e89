/*
 * Screen for resetting a password with an SMS verification code: it watches four input fields to
 * switch the submit button's background, asks UpdatePresenter to send a code and later to change
 * the password, and reacts to the presenter's outcomes through the IUpdateView callbacks. After a
 * code is sent, the code button's label is replaced by a waiting text and a countdown runs. While
 * that label is shown, a tap on the code button only shows a toast. The isCode flag and the label
 * are restored together when the countdown stops.
 */
package com.velritro.project.ui.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.bean.ChangePwBean;
import com.velritro.project.ui.presenter.UpdatePresenter;
import com.velritro.project.ui.view.IUpdateView;
import com.velritro.project.utils.MD5;
import com.velritro.project.widget.downtime.view.CountdownListener;
import com.velritro.project.widget.downtime.view.CountdownTextView;

import java.util.HashMap;
import java.util.Map;

public class ChangePassWordActivity extends XActivity<UpdatePresenter> implements IUpdateView {
    @BindView(R.id.et_change_pw_phone)
    EditText phone;
    @BindView(R.id.tv_change_pw_code)
    TextView code;
    @BindView(R.id.et_change_pw_code)
    EditText inputCode;
    @BindView(R.id.et_change_new_pw)
    EditText pw;
    @BindView(R.id.et_change_pw_again)
    EditText pwAdagin;
    @BindView(R.id.tv_change_pw_submit)
    TextView submit;
    @BindView(R.id.tv_downtime)
    CountdownTextView downtime;
    /**
     * Stops a second success callback from restarting a running countdown. It is cleared when a
     * countdown starts and set back to true in onStopTick.
     */
    private boolean isCode=true;

    @Override
    protected void initView() {
        // Each field gets its own watcher, so an edit in any of them re-evaluates setLoginButton
        // across all four fields.
        phone.addTextChangedListener(new MyTextChanged());
        inputCode.addTextChangedListener(new MyTextChanged());
        pw.addTextChangedListener(new MyTextChanged());
        pwAdagin.addTextChangedListener(new MyTextChanged());
    }

    @Override
    protected UpdatePresenter createPresenter() {
        return new UpdatePresenter(this);
    }
    private class MyTextChanged implements TextWatcher{
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            setLoginButton();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }
    @OnClick({R.id.iv_change_pw_back,R.id.tv_change_pw_submit,R.id.tv_change_pw_code})
    void changeClick(View view){
        switch (view.getId()){
            case R.id.iv_change_pw_back:
                finish();
                break;
            case R.id.tv_change_pw_code:
                // The label holds this exact text only between onCodeSuccess and the countdown's
                // onStopTick, so a match means a code is still counting down.
                if (code.getText().toString().equals("s后重试")){
                    toastShow("验证码已发送，请勿多次点击");
                }else {
                    // The same timestamp string is both sent and hashed: the sign is the MD5 of
                    // the trimmed phone followed by the timestamp, e.g. phone 555 and timestamp
                    // 123 give MD5 of "555123".
                    String timestamp = String.valueOf(System.currentTimeMillis());
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", phone.getText().toString().trim());
                    map.put("types", "2");
                    map.put("companyId", "haoxue");
                    map.put("timestamp", timestamp);
                    map.put("sign", MD5.Md5(phone.getText().toString().trim() + timestamp));
                    mvpPresenter.getCode(map);
                }
                break;
            case R.id.tv_change_pw_submit:
                // Only the password pair is checked before the request. The password must be
                // non-empty after trimming and must equal the trimmed confirmation.
                String phoneNumber = phone.getText().toString().trim();
                // This local String shadows the code TextView field for the rest of this case.
                String code=inputCode.getText().toString().trim();
                String password=pw.getText().toString().trim();
                String confirmPassword=pwAdagin.getText().toString().trim();
                if(TextUtils.isEmpty(password)){
                    Toast.makeText(this,"请输入正确格式的密码",Toast.LENGTH_SHORT).show();
                    // Leaving the switch here means no request is sent.
                    break;
                }
                if(!password.equals(confirmPassword)){
                    Toast.makeText(this,"请确认是否输入密码相同",Toast.LENGTH_SHORT).show();
                    break;
                }
                mvpPresenter.changePassWord(new ChangePwBean(phoneNumber,password,code));
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.change_password;
    }
    @Override
    public void onCodeSuccess() {
        Toast.makeText(this, getString(R.string.code_success), Toast.LENGTH_SHORT).show();
        if (isCode){
            code.setText("s后重试");
            downtime.setVisibility(View.VISIBLE);
            code.setTextColor(Color.parseColor("#a8a8a8"));
            // The deadline is 50 000 ms after now, so the waiting label is meant to last 50
            // seconds.
            downtime.setCountdownDeadineTime(System.currentTimeMillis() + 50000)
                    .setCountdownListener(new CountdownListener() {
                        @Override
                        public void onStartTick() {
                        }

                        @Override
                        public void onStopTick() {
                            // Restoring the original label is what lets changeClick send a code
                            // again, since it compares against the waiting text.
                            code.setText("获取验证码");
                            code.setTextColor(Color.parseColor("#FF791A"));
                            downtime.setVisibility(View.GONE);
                            isCode=true;
                        }

                        @Override
                        public void onTick(final CountdownTextView countdownView, long milliseconds, long duration) {
                        }
                    }).start();
            isCode=false;
        }

    }




    @Override
    public void onCodeFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUpdatePwSuccess() {
        Toast.makeText(this,"密码修改成功",Toast.LENGTH_SHORT).show();
        // The screen closes only on success; a failure just shows the message and keeps the input.
        finish();
    }

    @Override
    public void onUpdatePwFailed(String msg) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }
    /**
     * The background depends on whether all four fields are non-empty, using untrimmed length, so
     * spaces count. It only changes appearance and does not block clicks on submit.
     */
    private void setLoginButton(){
        if (phone.getText().toString().length() > 0
                && pw.getText().toString().length()>0
                && inputCode.getText().toString().length()>0
                && pwAdagin.getText().toString().length()>0) {
            submit.setBackgroundResource(R.mipmap.anniu);
        } else {
            submit.setBackgroundResource(R.mipmap.anniu2);
        }
    }
}
