/*
 * Tests the chapter answer card and the 学院 page: choosing a subject, answering questions, handing
 * the card in, reading the rank report, and which screen each 学院 entry opens. card() drives the
 * subject list to the second subject and builds the answer card from the intent it started. It
 * leaves the subject screen in select, so handIn can pass the card's result back to it before the
 * tests wait for the report. The app's answer card class is named Test, which clashes with
 * JUnit's, so the test methods carry the fully qualified org.junit.Test annotation.
 */
package com.velritro.project.college;

import static com.velritro.project.Ui.count;
import static com.velritro.project.Ui.next;
import static com.velritro.project.Ui.row;
import static com.velritro.project.Ui.settle;
import static com.velritro.project.Ui.text;
import static com.velritro.project.Ui.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.Test;
import com.velritro.project.v2.VHomeActivity;
import com.velritro.project.v2.college.LiveCourseMoreActivity;
import com.velritro.project.v3.SelectSubActivity;
import com.velritro.project.v3.ui.BkdActivity;
import com.velritro.project.v3.ui.LiveTypeActivity;
import com.velritro.project.v4.CalActivity;
import com.velritro.project.widget.dialog.DownLoadDialog;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 章节模块 and the answer card: subject, answers, hand-in, report; and where the 学院 page's entries lead. */
@RunWith(RobolectricTestRunner.class)
public class ChapterTest {
    /**
     * Set by card() or by a test itself. handIn needs it to pass the card's result back.
     */
    private SelectSubActivity select;

    @Before
    public void setUp() {
        Backend.start();
    }

    /** The answer card of the second subject, its questions loaded. */
    private Test card(String userId) {
        user(userId, "内科");
        select = Robolectric.buildActivity(SelectSubActivity.class).setup().get();
        RecyclerView subjects = select.findViewById(R.id.rv_select_content);
        Backend.idleUntil(() -> count(subjects) == 3);
        // Row 1 is the second subject, and the intent must carry its id s2.
        row(subjects, 1).performClick();
        select.findViewById(R.id.sub_next).performClick();
        Intent intent = next(select);
        assertEquals("s2", intent.getStringExtra("SUBID"));
        Test test = Robolectric.buildActivity(Test.class, intent).setup().get();
        Backend.idleUntil(() -> count(test.findViewById(R.id.college_rv_questions)) == 3);
        return test;
    }

    private static View question(Test test, int i) {
        return row(test.findViewById(R.id.college_rv_questions), i);
    }

    /**
     * Options are given by index, so 0 is A and 1 is B. The option list may be a ListView or a
     * RecyclerView, and both are clicked by position. The resolve view is tapped afterwards to
     * reveal the result, and settle lets the views update.
     */
    private static void pick(Test test, int i, int... options) {
        for (int option : options) {
            View list = question(test, i).findViewById(R.id.rv_question_option);
            if (list instanceof ListView) {
                ((ListView) list).performItemClick(null, option, option);
            } else {
                row((RecyclerView) list, option).performClick();
            }
        }
        question(test, i).findViewById(R.id.tv_answer_card_resolve).performClick();
        settle();
    }

    @org.junit.Test
    public void aSubjectIsAnsweredHandedInAndReported() {
        Test test = card("10001");
        assertEquals("诊断学", text(test, R.id.tv_title_name));
        assertEquals("1. 心力衰竭最常见的诱因是", text(question(test, 0), R.id.tv_question_des));
        // Choosing B when A is right must show both the given answer and the correct one.
        pick(test, 0, 1);
        assertEquals("你的答案：B", text(question(test, 0), R.id.tv_answer_card_wrong));
        assertEquals("正确答案：A", text(question(test, 0), R.id.tv_answer_card_right));
        // Picking options 0 and 1 on the second question counts as correct, and the full option
        // list becomes visible.
        pick(test, 1, 0, 1);
        assertEquals("回答正确", text(question(test, 1), R.id.tv_answer_card_wrong));
        assertEquals(View.VISIBLE, question(test, 1).findViewById(R.id.rv_question_all_option).getVisibility());
        handIn(test);
        // A progress dialog shows before the report, so the test waits until the latest dialog is
        // no longer a ProgressDialog.
        Backend.idleUntil(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("共3题，答对2题\n用时95秒\n排名第12名", shadowOf(report).getMessage().toString());
    }

    /** Answers the last question, hands the card in and goes back to the subjects. */
    private void handIn(Test test) {
        pick(test, 2, 0);
        test.findViewById(R.id.college_test_submit).performClick();
        assertTrue(test.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(test).getResultCode());
        // Delivers the card's RESULT_OK to the subject screen, as returning from the card would.
        shadowOf(select).receiveResult(new Intent(select, Test.class), Activity.RESULT_OK, null);
    }

    @org.junit.Test
    public void aCardIsHandedInOnlyWhenEveryQuestionIsAnswered() {
        Test test = card("10001");
        // Resolving a question with nothing picked is refused with a toast.
        question(test, 0).findViewById(R.id.tv_answer_card_resolve).performClick();
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        pick(test, 0, 0);
        test.findViewById(R.id.college_test_submit).performClick();
        // With one of the three questions answered, two remain, so the hand-in is refused and the
        // card stays open.
        assertEquals("还有2题未作答", ShadowToast.getTextOfLatestToast());
        assertFalse(test.isFinishing());
    }

    @org.junit.Test
    public void aFailedReportIsSaid() {
        Test test = card("10001");
        pick(test, 0, 0);
        pick(test, 1, 0);
        // The failure is scripted after the questions have loaded, so only the report request
        // fails.
        Backend.answer("api/QuestionBankUserFinish/singlerank", "{\"status\":\"1\",\"message\":\"暂无报告\"}");
        handIn(test);
        Backend.idleUntil(() -> "获取报告失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @org.junit.Test
    public void aSubjectAndALoginAreNeeded() {
        // The login check comes before the subject check, so the login message shows first. After
        // logging in, the missing subject is reported.
        user("", "内科");
        select = Robolectric.buildActivity(SelectSubActivity.class).setup().get();
        select.findViewById(R.id.sub_next).performClick();
        assertEquals("您尚未登录，请登录后查看", ShadowToast.getTextOfLatestToast());
        user("10001", "内科");
        select.findViewById(R.id.sub_next).performClick();
        assertEquals("请选择科目", ShadowToast.getTextOfLatestToast());
    }

    @org.junit.Test
    public void questionsThatFailToLoadAreSaidAndABrokenAnswerClosesTheLoadingDialog() {
        // The first build gets a status "1" reply and shows the fixed failure text. The second
        // build gets a body that is not JSON and must still close its loading dialog.
        Backend.answer("api/questionbank/select", "{\"status\":\"1\",\"message\":\"题库维护中\"}");
        Intent intent = Test.createIntent(RuntimeEnvironment.getApplication(), "s1", "内科学");
        Robolectric.buildActivity(Test.class, intent).setup();
        Backend.idleUntil(() -> "获取题目失败".equals(ShadowToast.getTextOfLatestToast()));
        Backend.answer("api/questionbank/select", "not json");
        Robolectric.buildActivity(Test.class, intent).setup();
        Backend.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @org.junit.Test
    public void questionsThatCannotBeFetchedAreSaid() {
        // Here the card is reached through the subject list, and the unreadable reply still gives
        // the same failure text.
        Backend.answer("api/questionbank/select", "not json");
        user("10001", "内科");
        select = Robolectric.buildActivity(SelectSubActivity.class).setup().get();
        RecyclerView subjects = select.findViewById(R.id.rv_select_content);
        Backend.idleUntil(() -> count(subjects) == 3);
        row(subjects, 1).performClick();
        select.findViewById(R.id.sub_next).performClick();
        Robolectric.buildActivity(Test.class, next(select)).setup();
        Backend.idleUntil(() -> "获取题目失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @org.junit.Test
    public void theDownloadButtonOpensTheDownloadDialog() {
        Test test = Robolectric.buildActivity(Test.class, Test.createIntent(RuntimeEnvironment.getApplication(), "s1", "内科学")).setup().get();
        test.findViewById(R.id.download_test).performClick();
        settle();
        // The download dialog must be added under the "DOWNLOAD" tag.
        assertTrue(test.getSupportFragmentManager().findFragmentByTag("DOWNLOAD") instanceof DownLoadDialog);
    }

    @org.junit.Test
    public void theCollegePageLeadsToLivesReplaysChaptersKnowledgeAndTheCalendar() {
        VHomeActivity home = Robolectric.buildActivity(VHomeActivity.class).setup().get();
        home.findViewById(R.id.rb_college).performClick();
        int[] entries = {R.id.tv_college_live, R.id.tv_college_relive, R.id.tv_college_zjmk, R.id.tv_college_subject, R.id.tv_calender_count_down};
        Class<?>[] screens = {LiveTypeActivity.class, LiveCourseMoreActivity.class, SelectSubActivity.class, BkdActivity.class, CalActivity.class};
        // entries[i] must open screens[i]. Both arrays hold five items in the same order.
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), next(home).getComponent().getClassName());
        }
    }
}
