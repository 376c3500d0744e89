/*
 * Runs the login screen. A single click handler dispatches every button: it builds either a signed
 * verification-code request or a login request, the presenter sends it, and the result comes back
 * through the ILoginView callbacks. The only record of the login mode is the text of the mode
 * label, which the same handler flips between password input and code input. A successful code
 * request starts a 50-second countdown guarded by isCode. A successful login stores the user id
 * and token, then moves on and closes this screen.
 */
package com.velritro.project.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velritro.project.R;
import com.velritro.project.YszcActivity;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.LoginModel;
import com.velritro.project.model.RegisterModel;
import com.velritro.project.model.bean.LoginBean;
import com.velritro.project.ui.presenter.LoginPresenter;
import com.velritro.project.ui.view.ILoginView;
import com.velritro.project.utils.AppUtils;
import com.velritro.project.utils.MD5;
import com.velritro.project.utils.Navigation;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.ProtocolActivity;
import com.velritro.project.widget.downtime.view.CountdownListener;
import com.velritro.project.widget.downtime.view.CountdownTextView;

import java.util.HashMap;
import java.util.Map;

/*
 *
 * 用户登录
 *
 */
public class LoginActivity extends XActivity<LoginPresenter> implements ILoginView {
    private static final String TAG = LoginActivity.class.getSimpleName();
    @BindView(R.id.et_login_phone_number)
    EditText phone;
    @BindView(R.id.et_login_pw)
    EditText pw;
    @BindView(R.id.tv_get_code)
    TextView code;
    @BindView(R.id.tv_login_code)
    TextView login_type;// 使用验证码登录 ||  使用密码登录
    @BindView(R.id.et_register_input_code)
    EditText inputCode;
    @BindView(R.id.downtime)
    CountdownTextView downtime;
    @BindView(R.id.cb_yhxy)
    CheckBox yhxy;
    @BindView(R.id.cb_yszc)
    CheckBox yszc;
    /**
     * True while no countdown is running. onCodeSuccess sets it false when it starts the
     * countdown, and the countdown's stop callback sets it back, so a second success during a
     * running countdown does not restart the timer.
     */
    private boolean isCode = true;

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutID() {
        return R.layout.normal_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @OnClick({R.id.tv_login_back, R.id.tv_forgot_pw, R.id.tv_normal_login, R.id.tv_get_code, R.id.tv_login_code, R.id.tv_login_register,
            R.id.tv_register_protocol, R.id.tv_register_yszc})
    void loginClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_login_back:
                finish();
                break;
            case R.id.tv_forgot_pw:
                intent = new Intent(LoginActivity.this, ChangePassWordActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_get_code:
                // The same timestamp string goes into the request and into the hashed text. For
                // mobile "123" and timestamp "1000" the MD5 input is "1231000".
                String timestamp = String.valueOf(System.currentTimeMillis());
                Map<String, String> map = new HashMap<>();
                // An empty phone field is sent as an empty mobile value; nothing is checked before
                // the request.
                map.put("mobile", phone.getText().toString().trim());
                map.put("types", "2");
                map.put("companyId", "haoxue");
                map.put("timestamp", timestamp);
                map.put("sign", MD5.Md5(phone.getText().toString().trim() + timestamp));
                // The result returns through onCodeSuccess or onCodeFailed.
                mvpPresenter.getCode(map);
                break;
            case R.id.tv_normal_login:
                // Both agreement boxes must be checked. Otherwise only a toast asking the user to
                // read the user agreement and privacy policy appears, and no request is made.
                if (yszc.isChecked() && yhxy.isChecked()) {
                    String mobile = phone.getText().toString().trim();
                    String password = pw.getText().toString().trim();
                    String verification = inputCode.getText().toString().trim();
                    LoginBean loginBean = new LoginBean();
                    loginBean.setMobile(mobile);
                    loginBean.setDeviceId(AppUtils.getDevicedID(this));
                    loginBean.setDeviceType("1");
                    loginBean.setDeviceName(AppUtils.getPhoneModel());
                    loginBean.setDeviceToken(SpUtils.getString(this, "device_token", ""));
                    loginBean.setCompanyId("haoxue");
                    // The label offers code login only while the password field is showing, so a
                    // match means password mode and only the password is set. Otherwise only the
                    // verification code is set, although both values are read above.
                    if (login_type.getText().toString().equals(getString(R.string.code_login))) {
                        loginBean.setPassword(password);
                    } else {
                        loginBean.setVerification(verification);
                    }
                    // The outcome arrives through onLoginSuccess or onLoginFailed.
                    mvpPresenter.login(loginBean);
                } else {
                    Toast.makeText(this, "请查阅用户协议及隐私政策", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_login_code://使用验证码登录
                // The mode is decided by comparing the current label, not a flag. The password
                // field becomes INVISIBLE and keeps its layout space, while the code input and
                // code button become GONE and take no space.
                if (login_type.getText().toString().equals(getString(R.string.code_login))) {
                    login_type.setText("使用密码登录");
                    inputCode.setVisibility(View.VISIBLE);
                    code.setVisibility(View.VISIBLE);
                    pw.setVisibility(View.INVISIBLE);
                } else {
                    login_type.setText(getString(R.string.code_login));
                    code.setVisibility(View.GONE);
                    inputCode.setVisibility(View.GONE);
                    pw.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_login_register://注册
                intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_register_protocol://用户协议
                toClass(this, ProtocolActivity.class);
                break;
            case R.id.tv_register_yszc://隐私政策
                toClass(this, YszcActivity.class);
                break;
        }

    }

    @Override
    public void onCodeSuccess() {
        // This text is replaced at once when isCode is true, so it stays visible only while a
        // countdown is already running.
        code.setText("已发送");
        if (isCode) {
            code.setText("s后重试");
            downtime.setVisibility(View.VISIBLE);
            code.setTextColor(Color.parseColor("#a8a8a8"));
            //倒计时结束时间：50秒后
            long endTime = System.currentTimeMillis() + 50 * 1000;
            downtime.setCountdownDeadineTime(endTime)
                    .setCountdownListener(new CountdownListener() {
                        @Override
                        public void onStopTick() {
                            code.setText("获取验证码");
                            code.setTextColor(Color.parseColor("#FF791A"));
                            downtime.setVisibility(View.GONE);
                            isCode = true;
                        }

                        @Override
                        public void onTick(CountdownTextView view, long leftTime, long totalTime) {

                        }

                        @Override
                        public void onStartTick() {

                        }
                    })
                    .start();
            isCode = false;
        }
    }

    @Override
    public void onCodeFailed(String msg) {
        // This text stays until a later code request changes it.
        code.setText("发送失败");
    }

    @Override
    public void onRegisterSuccess(RegisterModel.DataBean data) {

    }

    @Override
    public void onRegisterFailed(String msg) {

    }

    @Override
    public void onLoginSuccess(LoginModel.DataBean data) {
        // Saves the id and token under the keys user_id and token before leaving. finish() then
        // removes this screen from the back stack.
        SpUtils.put(this, "user_id", data.getId());
        SpUtils.put(this, "token", data.getToken());
        Navigation.getInstance().startProfressionActivity(this, true);
        finish();
    }

    @Override
    public void onLoginFailed(String msg) {
        // Shows the message that the failure callback delivers.
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds an explicit intent with no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);

    }
}
