/*
 * Drives the doctor-verification screen under Robolectric through its two pager pages.
 * openAndFillData fills the first page and moves the pager to page 1. pick answers one picture
 * slot's picker request with a temporary file, and fillPicturesAndSubmit does that for four slots,
 * then enters the ID number and submits. setUp stores a user id before each test. The tests check
 * the size and close of the submit dialog, the toasts for missing fields, and that a server error
 * message reaches a toast.
 */
package com.velritro.project.askdoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.Ui;
import com.velritro.project.ui.activity.askdoc.DocCheckActivity;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.widget.dialog.CheckDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Doctor verification: the data page, the picture page, submitting. */
@RunWith(RobolectricTestRunner.class)
public class DocCheckTest {
    /**
     * Robolectric's application context; setUp writes "user_id" into its shared values before each
     * test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Started before each test so canned answers and recorded requests from an earlier test do
        // not carry over.
        Backend.start();
        SpUtils.put(context, "user_id", "u1");
    }

    /**
     * Returns the activity already on page 1. It waits for both spinner adapters, which fill
     * asynchronously, checks six office entries and the default title, types name and hospital,
     * and presses next. The pager index of 1 proves the first page's checks passed.
     */
    private DocCheckActivity openAndFillData() {
        DocCheckActivity check = Ui.fromMine("医生认证", DocCheckActivity.class);
        Spinner office = check.findViewById(R.id.ask_sp_office);
        Spinner title = check.findViewById(R.id.ask_sp_title);
        Backend.idleUntil(() -> office.getAdapter() != null && title.getAdapter() != null);
        assertEquals(6, office.getAdapter().getCount());
        assertEquals("主任医师", title.getSelectedItem());
        Ui.type(check, R.id.ask_et_name, "王明");
        Ui.type(check, R.id.ask_et_hospital, "市人民医院");
        Ui.click(check, R.id.ask_bt_next);
        assertEquals(1, ((ViewPager) check.findViewById(R.id.doc_check_vp)).getCurrentItem());
        return check;
    }

    /** Picks a picture for slot and waits until it is uploaded. */
    private void pick(DocCheckActivity check, int slot) throws IOException {
        ViewGroup slots = check.findViewById(R.id.ask_ll_slots);
        // Slots are laid out as label/button pairs: for slot s the button is child 2s+1 and its
        // label is child 2s, so slot 2 uses children 5 and 4.
        slots.getChildAt(2 * slot + 1).performClick();
        // The picker request started by the click is reused so that receiveResult routes the reply
        // to that request.
        ShadowActivity.IntentForResult request = shadowOf(check).getNextStartedActivityForResult();
        File picture = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Three bytes give a non-empty file; the content itself is never checked.
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(check).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        TextView label = (TextView) slots.getChildAt(2 * slot);
        // Waiting for the （已上传） suffix orders the next slot after this upload has been handled.
        Backend.idleUntil(() -> label.getText().toString().endsWith("（已上传）"));
    }

    private void fillPicturesAndSubmit(DocCheckActivity check) throws IOException {
        // Slots 0 to 3 are all filled; missingDataOrPicturesAreRefused shows that submitting with
        // no pictures is refused.
        for (int slot = 0; slot < 4; slot++) {
            pick(check, slot);
        }
        Ui.type(check, R.id.ask_et_idcard, "110101198001010011");
        Ui.click(check, R.id.ask_bt_submit);
    }

    @Test
    public void verificationIsSubmittedAndTheDialogCloses() throws IOException {
        DocCheckActivity check = openAndFillData();
        fillPicturesAndSubmit(check);
        // The dialog appears under tag SUBMIT only after the submit answer arrives, so it is
        // waited for rather than looked up at once.
        Backend.idleUntil(() -> check.getSupportFragmentManager().findFragmentByTag("SUBMIT") != null);
        CheckDialog dialog = (CheckDialog) check.getSupportFragmentManager().findFragmentByTag("SUBMIT");
        View box = dialog.getView().findViewById(R.id.iv_check_bg);
        Backend.idleUntil(() -> box.getWidth() > 0);
        // The box must be 280 dp wide; at density 1.5, for example, 280 × 1.5 = 420.0, which
        // rounds to 420 pixels.
        assertEquals(Math.round(280 * check.getResources().getDisplayMetrics().density), box.getWidth());
        box.performClick();
        // Clicking the dialog's box must finish the whole activity, not only dismiss the dialog.
        assertTrue(check.isFinishing());
    }

    @Test
    public void missingDataOrPicturesAreRefused() {
        DocCheckActivity check = Ui.fromMine("医生认证", DocCheckActivity.class);
        // Next on an empty form is refused, and the pager stays on page 0.
        Ui.click(check, R.id.ask_bt_next);
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewPager) check.findViewById(R.id.doc_check_vp)).getCurrentItem());

        check = openAndFillData();
        Ui.type(check, R.id.ask_et_idcard, "110101198001010011");
        Ui.click(check, R.id.ask_bt_submit);
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
        // On page 1 the title back button steps the pager back to page 0.
        Ui.click(check, R.id.iv_title_back);
        assertEquals(0, ((ViewPager) check.findViewById(R.id.doc_check_vp)).getCurrentItem());
    }

    @Test
    public void failedSubmitShowsTheServersMessage() throws IOException {
        // Status "1" makes the submit fail, and the server's message text must appear verbatim in
        // the toast.
        Backend.answer("api/doctors/saveupdate", "{\"status\":\"1\",\"message\":\"证件不清晰\"}");
        DocCheckActivity check = openAndFillData();
        fillPicturesAndSubmit(check);
        Backend.idleUntil(() -> "证件不清晰".equals(ShadowToast.getTextOfLatestToast()));
    }
}
