/*
 * Drives the two-step question form reached from a doctor's detail screen. The detail's ask button
 * opens IssueDesActivity, whose pager holds a description step and a details step. Each test
 * stores user u1 first and opens the form through openForm. The tests then check three outcomes: a
 * successful submit closing the form, field checks keeping it open, and a server failure reported
 * by toast.
 */
package com.velritro.project.askdoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.Ui;
import com.velritro.project.ui.activity.askdoc.DocDesActivity;
import com.velritro.project.ui.activity.askdoc.IssueDesActivity;
import com.velritro.project.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Asking a doctor from the doctor's detail, in two steps. */
@RunWith(RobolectricTestRunner.class)
public class AskDoctorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Backend.start();
        // A non-empty user id makes the screens act for a user rather than a guest. Start() above
        // has already cleared earlier answers.
        SpUtils.put(context, "user_id", "u1");
    }

    private IssueDesActivity openForm() {
        DocDesActivity detail = Ui.open(DocDesActivity.class, DocDesActivity.createIntent(context, "d1"));
        // The button text only reads 向王明提问 once doctor d1's detail has arrived, so the tap is not
        // made on an empty screen.
        Backend.idleUntil(() -> "向王明提问".equals(Ui.text(detail, R.id.tv_quiz_doc)));
        Ui.click(detail, R.id.tv_quiz_doc);
        return Ui.next(detail, IssueDesActivity.class);
    }

    private void fillBothSteps(IssueDesActivity issue) {
        Ui.type(issue, R.id.ask_et_title, "经常头晕");
        Ui.type(issue, R.id.ask_et_describes, "最近一个月早上起床时头晕");
        Ui.click(issue, R.id.ask_bt_next);
        // The title switching to 完善信息 shows the pager moved to the second step, where the
        // remaining fields live.
        assertEquals("完善信息", Ui.text(issue, R.id.tv_title_name));
        Ui.click(issue, R.id.ask_rb_woman);
        Ui.type(issue, R.id.ask_et_age, "35");
        Ui.type(issue, R.id.ask_et_times, "一个月");
        Ui.click(issue, R.id.ask_bt_submit);
    }

    @Test
    public void questionIsSubmittedAfterTwoSteps() {
        IssueDesActivity issue = openForm();
        assertEquals("问题描述", Ui.text(issue, R.id.tv_title_name));
        fillBothSteps(issue);
        // The submit answer arrives asynchronously. Waiting for the form to finish orders the
        // toast check after it.
        Backend.idleUntil(issue::isFinishing);
        assertEquals("提交成功,请耐心等候", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingFieldsAreRefused() {
        IssueDesActivity issue = openForm();
        Ui.type(issue, R.id.ask_et_describes, "头晕");
        Ui.click(issue, R.id.ask_bt_next);
        assertEquals("请输入问题标题", ShadowToast.getTextOfLatestToast());
        // Page 0 means a missing title keeps the form on its first step.
        assertEquals(0, ((ViewPager) issue.findViewById(R.id.vp_issue)).getCurrentItem());

        Ui.type(issue, R.id.ask_et_title, "头晕");
        Ui.click(issue, R.id.ask_bt_next);
        Ui.type(issue, R.id.ask_et_age, "35");
        Ui.click(issue, R.id.ask_bt_submit);
        // Only the age is filled on the second step, and the refusal toast names the gender.
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        // On the second step the back arrow returns to the first step instead of closing the
        // activity.
        Ui.click(issue, R.id.iv_title_back);
        assertEquals("问题描述", Ui.text(issue, R.id.tv_title_name));
        assertFalse(issue.isFinishing());
    }

    @Test
    public void failedSubmitShowsTheServersMessage() {
        // The failing answer is set before the form opens so it is in place when the submit
        // request goes out.
        Backend.answer("api/doctors/patient/saveUpdate", "{\"status\":\"1\",\"message\":\"今日提问次数已用完\"}");
        IssueDesActivity issue = openForm();
        fillBothSteps(issue);
        Backend.idleUntil(() -> "今日提问次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(issue.isFinishing());
        // The form stays on the details step with the submit button shown, ready for another try.
        assertTrue(issue.findViewById(R.id.ask_bt_submit).isShown());
    }
}
