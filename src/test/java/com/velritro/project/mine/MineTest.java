/*
 * Drives the home screen's 我的 tab, and the screens it opens, under Robolectric. A backend is
 * started before each test, and a test changes its answers with Backend.answer or Refusals.use
 * before building any activity. The mine helper stores user_id and token in shared preferences,
 * builds the home activity and switches to the tab, so login state is fixed before any view
 * exists. Asynchronous results are awaited with Backend.idleUntil on a visible effect such as
 * text, a toast count, finishing or the request log. The one exception is the no-update case,
 * which waits a fixed second.
 */
package com.velritro.project.mine;

import static com.velritro.project.Ui.click;
import static com.velritro.project.Ui.mineRow;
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

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.ui.activity.LoginActivity;
import com.velritro.project.ui.activity.UserInfoActivity;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.VHomeActivity;
import com.velritro.project.v2.ui.ProfessionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The 我的 page and what it leads to: login, profile, profession, delete; the update check at start. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from the default answers; any answer a test
        // changes must be set after this call.
        Backend.start();
    }

    /**
     * An empty userId means logged out, so the token is stored empty too. Any other id gets the
     * same token, which refusedDeleteKeepsTheUser later expects to survive a refused delete.
     */
    private static VHomeActivity mine(String userId) {
        SpUtils.put(RuntimeEnvironment.getApplication(), "user_id", userId);
        SpUtils.put(RuntimeEnvironment.getApplication(), "token", userId.isEmpty() ? "" : "tk-7f3a9c");
        // Preferences are written before setup(), so the activity reads the login state as it is
        // created.
        VHomeActivity home = Robolectric.buildActivity(VHomeActivity.class).setup().get();
        // Switches to the 我的 tab; the header and the rows found by mineRow are checked only after
        // this click.
        click(home, R.id.rb_mine);
        return home;
    }

    @Test
    public void loggedOutHeaderLeadsToLogin() {
        VHomeActivity home = mine("");
        assertEquals("点击登录", text(home, R.id.tv_mine_name));
        // With no user id the header shows the login prompt, and tapping it starts LoginActivity
        // instead of the profile.
        click(home, R.id.tv_mine_name);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myCoursesAsksAGuestToLogIn() {
        VHomeActivity home = mine("");
        // A row that needs login also sends a guest to LoginActivity.
        mineRow(home, "我的课程").performClick();
        assertEquals(LoginActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void loggedInHeaderShowsTheUserAndSavesTheKeys() {
        VHomeActivity home = mine("10001");
        // The header fills in only after the user request returns, as the name and the phone
        // joined by a newline. Waiting for it also means the keys checked below have been saved.
        Backend.idleUntil(() -> text(home, R.id.tv_mine_name).equals("李医生\n13800001234"));
        assertEquals("d-2001", SpUtils.getString(home, "doctor_id", ""));
        assertEquals("s-3001", SpUtils.getString(home, "shop_id", ""));
        assertEquals("李医生", SpUtils.getString(home, "user_nice", ""));
        assertEquals("13800001234", SpUtils.getString(home, "phone", ""));
        assertEquals("北京市", SpUtils.getString(home, "upload_address", ""));
    }

    @Test
    public void failedUserLoadShowsTheServersMessage() {
        // Must run before mine(...), because the user request is sent while the activity is set
        // up.
        Refusals.use();
        mine("10001");
        toast("用户不存在");
    }

    @Test
    public void editProfile() throws IOException {
        VHomeActivity home = mine("10001");
        click(home, R.id.tv_mine_name);
        // next(home, type) returns the activity the header tap started, so the profile is tested
        // as it is reached from 我的.
        UserInfoActivity info = next(home, UserInfoActivity.class);
        // The profile loads asynchronously; waiting for the real name makes sure the form holds
        // the server's data before it is edited.
        Backend.idleUntil(() -> text(info, R.id.mine_info_realname).equals("李明"));
        assertEquals("北京市海淀区", text(info, R.id.mine_info_address));
        type(info, R.id.mine_info_realname, "王芳");
        click(info, R.id.mine_info_avatar);
        // Tapping the avatar starts an ACTION_GET_CONTENT chooser; the test keeps that intent so
        // it can answer it.
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A small file is written to the cache dir so that the returned URI points at a readable
        // file.
        File image = new File(info.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // receiveResult returns the file as if the chooser ended with RESULT_OK, which starts the
        // avatar upload confirmed by the next toast.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        toast("头像上传成功");
        click(info, R.id.mine_info_save);
        toast("保存成功");
        // A successful save closes the profile screen.
        assertTrue(info.isFinishing());
    }

    @Test
    public void aProfileThatCannotBeSavedIsSaid() {
        // A body that is not JSON makes only the update call fail. It is set before the activity
        // is built.
        Backend.answer("api/user/update", "not json");
        VHomeActivity home = mine("10001");
        click(home, R.id.tv_mine_name);
        UserInfoActivity info = next(home, UserInfoActivity.class);
        Backend.idleUntil(() -> text(info, R.id.mine_info_realname).equals("李明"));
        // The failure message is not fixed, so the test records the toast count and then waits for
        // any new toast while the screen stays open.
        int shown = ShadowToast.shownToastCount();
        click(info, R.id.mine_info_save);
        Backend.idleUntil(() -> ShadowToast.shownToastCount() > shown);
        assertFalse(info.isFinishing());
    }

    @Test
    public void chooseProfessionFromMine() {
        VHomeActivity home = mine("10001");
        mineRow(home, "切换专业").performClick();
        ProfessionActivity picker = next(home, ProfessionActivity.class);
        // Opened from 我的, the picker gets SPLASH false; the default of true makes a missing extra
        // fail this check.
        assertFalse(picker.getIntent().getBooleanExtra("SPLASH", true));
        RecyclerView tags = picker.findViewById(R.id.rv_pro_tag);
        RecyclerView child = picker.findViewById(R.id.rv_pro_child);
        // Both lists load asynchronously, and with the default answers each has four items.
        Backend.idleUntil(() -> tags.getAdapter().getItemCount() == 4 && child.getAdapter().getItemCount() == 4);
        assertEquals("全部专业", ((TextView) row(tags, 0)).getText().toString());
        row(child, 0).performClick();
        // Choosing a child profession stores it and closes the picker. The stored values, the home
        // title and a course request for that profession are then checked.
        Backend.idleUntil(picker::isFinishing);
        assertEquals("内科", SpUtils.getString(picker, "pro", ""));
        assertEquals("11", SpUtils.getString(picker, "pro_id", ""));
        assertEquals("内科", text(home, R.id.tv_college_top_title));
        // The request log holds paths with their query, so startsWith still allows more parameters
        // after typeName.
        assertTrue(Backend.requests().stream().anyMatch(r -> r.startsWith("api/index/class?typeName=内科")));
    }

    @Test
    public void refusedProfessionSwitchSaysSo() {
        Refusals.use();
        // Built directly with createIntent(..., false) instead of through the home screen. Under
        // the refusals the child list has one row.
        ProfessionActivity picker = Robolectric.buildActivity(ProfessionActivity.class, ProfessionActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        RecyclerView child = picker.findViewById(R.id.rv_pro_child);
        Backend.idleUntil(() -> child.getAdapter().getItemCount() == 1);
        row(child, 0).performClick();
        toast("设置课程失败,请稍后重试");
        // Even a refused switch closes the picker after its toast.
        assertTrue(picker.isFinishing());
    }

    @Test
    public void noUpdateDialogWhenTheAppIsCurrent() {
        VHomeActivity home = Robolectric.buildActivity(VHomeActivity.class).setup().get();
        // There is nothing to wait for when no dialog appears, so a fixed wait gives the version
        // check time to answer before the tag is checked.
        Backend.waitMillis(1000);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("update"));
    }

    @Test
    public void updateDialogWhenANewerVersionIsServed() {
        // With the refusals loaded, the version answer offers an update, so a dialog tagged update
        // is added.
        Refusals.use();
        VHomeActivity home = Robolectric.buildActivity(VHomeActivity.class).setup().get();
        Backend.idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("update") != null);
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("update");
        View content = dialog.getView();
        assertEquals(View.VISIBLE, content.findViewById(R.id.tv_update_cancel).getVisibility());
        content.findViewById(R.id.tv_update_update).performClick();
        // Tapping update starts the download and shows the progress text at 0%.
        assertEquals("正在更新: 0%", ((TextView) content.findViewById(R.id.tv_pb)).getText().toString());
        content.findViewById(R.id.tv_update_cancel).performClick();
        // Idling the main looper lets the dismissal finish before the test checks that the
        // fragment is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("update"));
    }

    @Test
    public void anUpdateWhoseInstallIsNotAllowedCanBeTriedAgain() {
        Backend.answer("app.apk", "apk");
        // The download URL is built from the api.url system property, so the download of app.apk
        // is served by the same backend.
        Backend.answer("api/user/android/version", "{\"status\":\"0\",\"count\":0,\"data\":\"" + System.getProperty("api.url") + "app.apk\"}");
        VHomeActivity home = Robolectric.buildActivity(VHomeActivity.class).setup().get();
        Backend.idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("update") != null);
        View update = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("update")).getView().findViewById(R.id.tv_update_update);
        // Each pass taps update, waits for the prompt dialog and answers it, first negative and
        // then positive. Each pass and the final tap fetch app.apk, so three requests show that
        // the update can be tried again after either answer.
        for (int which : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            update.performClick();
            Backend.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        update.performClick();
        Backend.idleUntil(() -> Backend.requests().stream().filter("app.apk"::equals).count() == 3);
    }

    /**
     * Shared by both delete tests. It waits until shop_id is stored so the user has fully loaded,
     * confirms the dialog, and checks for the expected toast.
     */
    private static VHomeActivity deleteAccount(String answer) {
        VHomeActivity home = mine("10001");
        Backend.idleUntil(() -> SpUtils.getString(home, "shop_id", "").equals("s-3001"));
        mineRow(home, "注销账号").performClick();
        // The latest dialog is the confirmation that the 注销账号 row opened.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        toast(answer);
        return home;
    }

    @Test
    public void deleteAccount() {
        VHomeActivity home = deleteAccount("账号已注销");
        // A completed delete clears the saved user keys and starts LoginActivity.
        assertEquals("", SpUtils.getString(home, "user_id", ""));
        assertEquals("", SpUtils.getString(home, "doctor_id", ""));
        assertEquals("", SpUtils.getString(home, "upload_address", ""));
        assertEquals(LoginActivity.class.getName(), next(home).getComponent().getClassName());
        // After logout, rows for logged-in users are hidden, while 我的课程 stays visible to guests.
        assertFalse(mineRow(home, "我的回复").isShown());
        assertFalse(mineRow(home, "我的店铺").isShown());
        assertTrue(mineRow(home, "我的课程").isShown());
    }

    @Test
    public void refusedDeleteKeepsTheUser() {
        // A status of 1 with a message is a refusal, and that message becomes the toast.
        Backend.answer("api/user/deleteUser", "{\"status\":\"1\",\"message\":\"注销失败：账号有未完成的订单\"}");
        VHomeActivity home = deleteAccount("注销失败：账号有未完成的订单");
        assertEquals("10001", SpUtils.getString(home, "user_id", ""));
        assertEquals("tk-7f3a9c", SpUtils.getString(home, "token", ""));
        // Nothing is cleared and no activity is started when the delete is refused.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
