/*
 * Drives the account screens that start from LoginActivity: password and SMS-code login, register,
 * password reset, and the two agreement pages. setUp builds a fresh login screen, and loginWith
 * fills the phone, puts the secret into the password or code field, ticks both agreement boxes and
 * presses login. Refusal tests call Refusals.use() and then build the screen they test anew, while
 * unreachable-server tests give endpoints a body that is not JSON. next() follows the activity
 * each click starts, and the checks read the toasts, the stored user values and whether the screen
 * closes.
 */
package com.velritro.project.mine;

import static com.velritro.project.Ui.click;
import static com.velritro.project.Ui.next;
import static com.velritro.project.Ui.row;
import static com.velritro.project.Ui.text;
import static com.velritro.project.Ui.toast;
import static com.velritro.project.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
    /**
     * Rebuilt after Refusals.use() in the tests that call it, so the new screen is the one under
     * test.
     */
    private LoginActivity login;

    @Before
    public void setUp() {
        Backend.start();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void loginWith(String secretField, String secret) {
        type(login, R.id.et_login_phone_number, "13800001234");
        // Any value other than "pw" selects the SMS code field, the one shown in code-login mode.
        type(login, secretField.equals("pw") ? R.id.et_login_pw : R.id.et_register_input_code, secret);
        // Both boxes must be ticked; with none or only one the login is refused before sending.
        click(login, R.id.cb_yszc);
        click(login, R.id.cb_yhxy);
        click(login, R.id.tv_normal_login);
    }

    @Test
    public void passwordLoginGoesThroughProfessionToHome() {
        loginWith("pw", "secret1");
        ProfessionActivity picker = next(login, ProfessionActivity.class);
        // A successful login closes the login screen and stores the returned user id and token.
        assertTrue(login.isFinishing());
        assertEquals("10001", SpUtils.getString(login, "user_id", ""));
        assertEquals("tk-7f3a9c", SpUtils.getString(login, "token", ""));
        RecyclerView child = picker.findViewById(R.id.rv_pro_child);
        // The child column of the profession picker has 4 fixture entries.
        Backend.idleUntil(() -> child.getAdapter().getItemCount() == 4);
        // Choosing a child profession saves its name under "pro" and opens the home page.
        row(child, 0).performClick();
        Intent home = next(picker);
        assertEquals(VHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("内科", SpUtils.getString(picker, "pro", ""));
    }

    @Test
    public void loginWithoutAgreementSendsNothing() {
        type(login, R.id.et_login_phone_number, "13800001234");
        type(login, R.id.et_login_pw, "secret1");
        click(login, R.id.tv_normal_login);
        assertEquals("请查阅用户协议及隐私政策", ShadowToast.getTextOfLatestToast());
        // The main looper is idled for a second so that any delayed start would have happened
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", SpUtils.getString(login, "user_id", ""));
    }

    @Test
    public void loginWithOneAgreementSendsNothing() {
        type(login, R.id.et_login_phone_number, "13800001234");
        type(login, R.id.et_login_pw, "secret1");
        click(login, R.id.cb_yszc);
        click(login, R.id.tv_normal_login);
        assertEquals("请查阅用户协议及隐私政策", ShadowToast.getTextOfLatestToast());
        Backend.waitMillis(500);
        // With only the privacy box ticked, the recorded requests hold no login path.
        assertFalse(Backend.requests().contains("api/user/login"));
    }

    @Test
    public void refusedLoginShowsTheServersMessage() {
        // Called before a new LoginActivity replaces the one from setUp; the password is then
        // refused with the server's 密码错误.
        Refusals.use();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        loginWith("pw", "wrong");
        toast("密码错误");
        // A refused login keeps the screen open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsCodeLoginCountsDownAndLogsIn() {
        click(login, R.id.tv_login_code);
        // The same button toggles between password and code login, and its label names the other
        // mode.
        assertEquals("使用密码登录", text(login, R.id.tv_login_code));
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_register_input_code).getVisibility());
        // The password field becomes INVISIBLE, not GONE, so it keeps its place in the layout.
        assertEquals(View.INVISIBLE, login.findViewById(R.id.et_login_pw).getVisibility());
        type(login, R.id.et_login_phone_number, "13800001234");
        click(login, R.id.tv_get_code);
        Backend.idleUntil(() -> text(login, R.id.tv_get_code).equals("s后重试"));
        // The countdown starts at 50 and shows its number in a separate view beside the "s后重试"
        // label.
        assertEquals("50", text(login, R.id.downtime));
        // 51 seconds passes the 50-second countdown, after which the button label returns and the
        // number view is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertEquals("获取验证码", text(login, R.id.tv_get_code));
        assertEquals(View.GONE, login.findViewById(R.id.downtime).getVisibility());
        // In code mode the code goes into the code field, and the login reaches the profession
        // picker.
        loginWith("code", "123456");
        next(login, ProfessionActivity.class);
    }

    @Test
    public void registerNewAccount() {
        click(login, R.id.tv_login_register);
        RegisterActivity register = next(login, RegisterActivity.class);
        click(register, R.id.mine_reg_submit);
        // Submitting with all three fields empty is refused before any request.
        assertEquals("请填写手机号、验证码和密码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.mine_reg_phone, "13900005678");
        click(register, R.id.mine_reg_get_code);
        toast("验证码已发送");
        // The register page's countdown view is shown once the code is sent.
        assertEquals(View.VISIBLE, register.findViewById(R.id.mine_reg_downtime).getVisibility());
        type(register, R.id.mine_reg_code, "123456");
        type(register, R.id.mine_reg_pw, "secret1");
        click(register, R.id.mine_reg_submit);
        toast("注册成功");
        // A successful registration closes the register page.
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
        // The server's message for an already-registered number is shown, and the page stays.
        toast("该手机号已注册");
        assertFalse(register.isFinishing());
    }

    @Test
    public void aCodeAndALoginThatCannotReachTheServerAreSaid() {
        Backend.answer("api/sms/sendmobile", "not json");
        Backend.answer("api/user/login", "not json");
        click(login, R.id.tv_login_code);
        type(login, R.id.et_login_phone_number, "13800001234");
        click(login, R.id.tv_get_code);
        // An unreadable code reply turns the code button label into a send failure.
        Backend.idleUntil(() -> text(login, R.id.tv_get_code).equals("发送失败"));
        loginWith("code", "123456");
        // An unreadable login reply gives one toast and leaves the screen open.
        Backend.idleUntil(() -> ShadowToast.shownToastCount() == 1);
        assertFalse(login.isFinishing());
    }

    @Test
    public void aRegistrationThatCannotReachTheServerIsSaid() {
        Backend.answer("api/user/save", "not json");
        click(login, R.id.tv_login_register);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.mine_reg_phone, "13900005678");
        type(register, R.id.mine_reg_code, "123456");
        type(register, R.id.mine_reg_pw, "secret1");
        click(register, R.id.mine_reg_submit);
        Backend.idleUntil(() -> ShadowToast.shownToastCount() == 1);
        assertFalse(register.isFinishing());
    }

    @Test
    public void resetPassword() {
        click(login, R.id.tv_forgot_pw);
        ChangePassWordActivity change = next(login, ChangePassWordActivity.class);
        type(change, R.id.et_change_pw_phone, "13800001234");
        click(change, R.id.tv_change_pw_code);
        toast("验证码已发送");
        // After a code is sent the button reads "s后重试" for its countdown.
        assertEquals("s后重试", text(change, R.id.tv_change_pw_code));
        type(change, R.id.et_change_pw_code, "123456");
        type(change, R.id.et_change_new_pw, "newpass");
        type(change, R.id.et_change_pw_again, "newpass");
        click(change, R.id.tv_change_pw_submit);
        toast("密码修改成功");
        assertTrue(change.isFinishing());
    }

    @Test
    public void passwordResetSendsNoSecondCodeDuringTheCountdown() {
        click(login, R.id.tv_forgot_pw);
        ChangePassWordActivity change = next(login, ChangePassWordActivity.class);
        type(change, R.id.et_change_pw_phone, "13800001234");
        click(change, R.id.tv_change_pw_code);
        Backend.idleUntil(() -> text(change, R.id.tv_change_pw_code).equals("s后重试"));
        click(change, R.id.tv_change_pw_code);
        // A second press during the countdown is refused locally with this toast.
        assertEquals("验证码已发送，请勿多次点击", ShadowToast.getTextOfLatestToast());
        Backend.waitMillis(500);
        // Only one send-code request reaches the server.
        assertEquals(1, Backend.requests().stream().filter(r -> r.startsWith("api/sms/sendmobile")).count());
    }

    @Test
    public void passwordResetRefusesEmptyOrUnequalPasswordsAndShowsRefusals() {
        Refusals.use();
        ChangePassWordActivity change = Robolectric.buildActivity(ChangePassWordActivity.class).setup().get();
        type(change, R.id.et_change_pw_phone, "13800001234");
        type(change, R.id.et_change_pw_code, "123456");
        click(change, R.id.tv_change_pw_submit);
        // With both new password fields empty, the format check fails first.
        assertEquals("请输入正确格式的密码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_change_new_pw, "newpass");
        type(change, R.id.et_change_pw_again, "other");
        click(change, R.id.tv_change_pw_submit);
        // Unequal passwords are refused next, still before any request.
        assertEquals("请确认是否输入密码相同", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_change_pw_again, "newpass");
        click(change, R.id.tv_change_pw_submit);
        // With valid input, the server's refusal of the code is shown and the page stays.
        toast("验证码错误");
        assertFalse(change.isFinishing());
    }

    @Test
    public void readAgreementAndPrivacyPolicy() {
        click(login, R.id.tv_register_protocol);
        ProtocolActivity protocol = next(login, ProtocolActivity.class);
        assertEquals("用户协议", text(protocol, R.id.tv_title_name));
        // The user agreement page's content includes the account-deletion section.
        assertTrue(text(protocol, R.id.tv_content).contains("注销账号"));
        // Both agreement pages open from the login screen itself, so the second click is made on
        // login, not on the first page.
        click(login, R.id.tv_register_yszc);
        YszcActivity policy = next(login, YszcActivity.class);
        assertEquals("隐私政策", text(policy, R.id.tv_title_name));
        assertTrue(text(policy, R.id.tv_content).contains("我们收集的信息"));
    }
}
