package com.velritro.project.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.YszcActivity;
import com.velritro.project.ui.activity.ChangePassWordActivity;
import com.velritro.project.ui.activity.LoginActivity;
import com.velritro.project.ui.activity.RegisterActivity;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.ProtocolActivity;
import com.velritro.project.v2.VHomeActivity;
import com.velritro.project.v2.ui.ProfessionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Login, register, password reset and the agreements, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private LoginActivity login;

    @Before
    public void setUp() {
        Backend.start();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks, then idles: ButterKnife's click listeners take the next click only after the looper ran. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the next activity the screen starts. */
    static Intent started(Activity activity) {
        Intent[] next = new Intent[1];
        Backend.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void toast(String text) {
        Backend.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The first row of a list, laid out. */
    static View first(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private void loginWith(String secretField, String secret) {
        type(login, R.id.et_login_phone_number, "13800001234");
        type(login, secretField.equals("pw") ? R.id.et_login_pw : R.id.et_register_input_code, secret);
        click(login, R.id.cb_yszc);
        click(login, R.id.tv_normal_login);
    }

    @Test
    public void passwordLoginGoesThroughProfessionToHome() {
        loginWith("pw", "secret1");
        ProfessionActivity picker = open(ProfessionActivity.class, started(login));
        assertTrue(login.isFinishing());
        assertEquals("10001", SpUtils.getString(login, "user_id", ""));
        assertEquals("tk-7f3a9c", SpUtils.getString(login, "token", ""));
        RecyclerView child = picker.findViewById(R.id.rv_pro_child);
        Backend.idleUntil(() -> child.getAdapter().getItemCount() == 4);
        first(child).performClick();
        Intent home = started(picker);
        assertEquals(VHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("内科", SpUtils.getString(picker, "pro", ""));
    }

    @Test
    public void loginWithoutAgreementSendsNothing() {
        type(login, R.id.et_login_phone_number, "13800001234");
        type(login, R.id.et_login_pw, "secret1");
        click(login, R.id.tv_normal_login);
        assertEquals("请查阅用户协议及隐私政策", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", SpUtils.getString(login, "user_id", ""));
    }

    @Test
    public void refusedLoginShowsTheServersMessage() {
        Refusals.use();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        loginWith("pw", "wrong");
        toast("密码错误");
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsCodeLoginCountsDownAndLogsIn() {
        click(login, R.id.tv_login_code);
        assertEquals("使用密码登录", text(login, R.id.tv_login_code));
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_register_input_code).getVisibility());
        assertEquals(View.INVISIBLE, login.findViewById(R.id.et_login_pw).getVisibility());
        type(login, R.id.et_login_phone_number, "13800001234");
        click(login, R.id.tv_get_code);
        Backend.idleUntil(() -> text(login, R.id.tv_get_code).equals("s后重试"));
        assertEquals("50", text(login, R.id.downtime));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertEquals("获取验证码", text(login, R.id.tv_get_code));
        assertEquals(View.GONE, login.findViewById(R.id.downtime).getVisibility());
        loginWith("code", "123456");
        open(ProfessionActivity.class, started(login));
    }

    @Test
    public void registerNewAccount() {
        click(login, R.id.tv_login_register);
        RegisterActivity register = open(RegisterActivity.class, shadowOf(login).getNextStartedActivity());
        click(register, R.id.mine_reg_submit);
        assertEquals("请填写手机号、验证码和密码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.mine_reg_phone, "13900005678");
        click(register, R.id.mine_reg_get_code);
        toast("验证码已发送");
        assertEquals(View.VISIBLE, register.findViewById(R.id.mine_reg_downtime).getVisibility());
        type(register, R.id.mine_reg_code, "123456");
        type(register, R.id.mine_reg_pw, "secret1");
        click(register, R.id.mine_reg_submit);
        toast("注册成功");
        assertTrue(register.isFinishing());
    }

    @Test
    public void refusedRegisterShowsTheServersMessage() {
        Refusals.use();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.mine_reg_phone, "13900005678");
        type(register, R.id.mine_reg_code, "123456");
        type(register, R.id.mine_reg_pw, "secret1");
        click(register, R.id.mine_reg_submit);
        toast("该手机号已注册");
        assertFalse(register.isFinishing());
    }

    @Test
    public void resetPassword() {
        click(login, R.id.tv_forgot_pw);
        ChangePassWordActivity change = open(ChangePassWordActivity.class, shadowOf(login).getNextStartedActivity());
        type(change, R.id.et_change_pw_phone, "13800001234");
        click(change, R.id.tv_change_pw_code);
        toast("验证码已发送");
        assertEquals("s后重试", text(change, R.id.tv_change_pw_code));
        type(change, R.id.et_change_pw_code, "123456");
        type(change, R.id.et_change_new_pw, "newpass");
        type(change, R.id.et_change_pw_again, "newpass");
        click(change, R.id.tv_change_pw_submit);
        toast("密码修改成功");
        assertTrue(change.isFinishing());
    }

    @Test
    public void passwordResetRefusesEmptyOrUnequalPasswordsAndShowsRefusals() {
        Refusals.use();
        ChangePassWordActivity change = Robolectric.buildActivity(ChangePassWordActivity.class).setup().get();
        type(change, R.id.et_change_pw_phone, "13800001234");
        type(change, R.id.et_change_pw_code, "123456");
        click(change, R.id.tv_change_pw_submit);
        assertEquals("请输入正确格式的密码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_change_new_pw, "newpass");
        type(change, R.id.et_change_pw_again, "other");
        click(change, R.id.tv_change_pw_submit);
        assertEquals("请确认是否输入密码相同", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_change_pw_again, "newpass");
        click(change, R.id.tv_change_pw_submit);
        toast("验证码错误");
        assertFalse(change.isFinishing());
    }

    @Test
    public void readAgreementAndPrivacyPolicy() {
        click(login, R.id.tv_register_protocol);
        ProtocolActivity protocol = open(ProtocolActivity.class, shadowOf(login).getNextStartedActivity());
        assertEquals("用户协议", text(protocol, R.id.tv_title_name));
        assertTrue(text(protocol, R.id.tv_content).contains("注销账号"));
        click(login, R.id.tv_register_yszc);
        YszcActivity policy = open(YszcActivity.class, shadowOf(login).getNextStartedActivity());
        assertEquals("隐私政策", text(policy, R.id.tv_title_name));
        assertTrue(text(policy, R.id.tv_content).contains("我们收集的信息"));
    }
}
