/*
 * Exercises the consultation screens, with user u1 stored before each test. openFirst reads the
 * first tab of a MyAnswerActivity, checks its first question and opens it as an AnswerDesActivity.
 * thread opens question q1 directly and waits for its three answer rows. reply shows the input,
 * types, and taps the button that sends or cancels. The tests cover a user replying, ending a
 * consultation, rating a doctor, a doctor replying, the 我的回复 row's visibility, the reply button's
 * text, and failed or empty answers from the server.
 */
package com.velritro.project.askdoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.Ui;
import com.velritro.project.ui.activity.askdoc.AnswerDesActivity;
import com.velritro.project.ui.activity.askdoc.MyAnswerActivity;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.VHomeActivity;
import com.velritro.project.widget.dialog.CommentDrFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My consultations and my replies (as a doctor): the lists, a thread, replying, ending, rating. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Backend.start();
        SpUtils.put(context, "user_id", "u1");
    }

    /** Opens the first question of the list shown by a MyAnswerActivity. */
    private AnswerDesActivity openFirst(MyAnswerActivity my) {
        // Page 0 is the first tab, which reads 进行中 for consultations and 待解决 for replies.
        RecyclerView list = Ui.page(my.findViewById(R.id.vp_answer), 0).findViewById(R.id.ask_rv_list);
        Ui.waitCount(list, 3);
        assertEquals("孩子反复发烧怎么办", Ui.text(Ui.row(list, 0), R.id.ask_tv_name));
        Ui.row(list, 0).performClick();
        // Ui.next fails unless the tap started AnswerDesActivity.
        return Ui.next(my, AnswerDesActivity.class);
    }

    private AnswerDesActivity thread() {
        // The intent is built for question q1 and user u1.
        AnswerDesActivity thread = Ui.open(AnswerDesActivity.class, AnswerDesActivity.createIntent(context, "q1", "u1"));
        // Waiting for three rows means the thread's answer has been applied before callers read or
        // tap its rows.
        Ui.waitCount(thread.findViewById(R.id.rv_answer_list), 3);
        return thread;
    }

    private void reply(AnswerDesActivity thread, String text) {
        // tv_answer_quiz brings up the input. tv_cancel_add reads 提交 once the field holds text, so
        // the same tap sends the reply (see replyButtonFollowsTheFieldsLength).
        Ui.click(thread, R.id.tv_answer_quiz);
        Ui.type(thread, R.id.et_add_content, text);
        Ui.click(thread, R.id.tv_cancel_add);
    }

    @Test
    public void myConsultationOpensAThreadWhereTheUserRepliesToADoctor() {
        MyAnswerActivity my = Ui.fromMine("我的问诊", MyAnswerActivity.class);
        assertEquals("我的问诊", Ui.text(my, R.id.tv_title_name));
        assertEquals("进行中,已解决", Ui.tabs(my.findViewById(R.id.stab_my_answer)));
        AnswerDesActivity thread = openFirst(my);
        RecyclerView answers = thread.findViewById(R.id.rv_answer_list);
        Ui.waitCount(answers, 3);
        assertEquals("经常头晕是怎么回事", Ui.text(thread, R.id.tv_answer_des_title));
        // The ll_wz bar shows for q1 in the default data, unlike in the overridden answers further
        // down.
        assertEquals(View.VISIBLE, thread.findViewById(R.id.ll_wz).getVisibility());

        // Tapping reply on the first answer shows the bottom input bar before anything is typed.
        Ui.row(answers, 0).findViewById(R.id.ask_tv_reply).performClick();
        assertEquals(View.VISIBLE, thread.findViewById(R.id.ll_bottom).getVisibility());
        reply(thread, "好的，谢谢医生");
        Backend.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful reply the ll_add input is hidden again.
        assertEquals(View.GONE, thread.findViewById(R.id.ll_add).getVisibility());
    }

    @Test
    public void endingTheConsultationHidesItsBar() {
        // The thread answer is overridden to roles 2 with issolve 0 and empty lists. It is set
        // before opening so the first load already gets it.
        Backend.answer("api/doctors/reply/single", "{\"status\":\"0\",\"data\":{\"roles\":2,\"id\":\"q1\",\"issolve\":0,\"imglist\":[],\"list\":[]}}");
        AnswerDesActivity thread = Ui.open(AnswerDesActivity.class, AnswerDesActivity.createIntent(context, "q1", "u1"));
        View bar = thread.findViewById(R.id.ll_wz);
        Backend.idleUntil(() -> bar.getVisibility() == View.VISIBLE);
        // Tapping end hides the bar only once the server's answer is applied, hence the wait
        // rather than an immediate check.
        Ui.click(thread, R.id.tv_end_wz);
        Backend.idleUntil(() -> bar.getVisibility() == View.GONE);
    }

    @Test
    public void ratingADoctorShowsTheTagsAndCloses() {
        AnswerDesActivity thread = thread();
        // Row 1's comment button opens CommentDrFragment under the tag "PJ". It shows
        // asynchronously, so its presence is waited for.
        Ui.row(thread.findViewById(R.id.rv_answer_list), 1).findViewById(R.id.ask_tv_comment).performClick();
        Backend.idleUntil(() -> thread.getSupportFragmentManager().findFragmentByTag("PJ") != null);
        CommentDrFragment dialog = (CommentDrFragment) thread.getSupportFragmentManager().findFragmentByTag("PJ");
        // The dialog's title names the doctor of row 1, 李华, in the default data.
        assertEquals("评价 李华", Ui.text(dialog.getView(), R.id.ask_tv_name));
        ViewGroup tags = dialog.getView().findViewById(R.id.ask_lv_tags);
        assertEquals(3, tags.getChildCount());
        tags.getChildAt(0).performClick();
        ((RatingBar) dialog.getView().findViewById(R.id.ask_rb_score)).setRating(4);
        dialog.getView().findViewById(R.id.ask_tv_submit).performClick();
        // Idling runs the dismissal, after which the "PJ" fragment is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(thread.getSupportFragmentManager().findFragmentByTag("PJ"));
        // The request body is checked rather than a toast. A body entry is the path, a space, then
        // the JSON, so setRating(4) shows up as "grade":"4", a string.
        Backend.idleUntil(() -> Backend.bodies().stream().anyMatch(b -> b.startsWith("api/usercomment/insertdoctor ") && b.contains("\"grade\":\"4\"")));
    }

    @Test
    public void doctorAnswersAThreadFromMyReplies() {
        // A doctor_id plus an overridden thread with roles 3 gives the doctor's view. The 我的回复 row
        // itself needs doctor_id (see myRepliesRowShowsOnlyWhileDoctorIdIsSet).
        SpUtils.put(context, "doctor_id", "d1");
        Backend.answer("api/doctors/reply/single", "{\"status\":\"0\",\"data\":{\"roles\":3,\"id\":\"q1\",\"issolve\":0,\"title\":\"经常头晕是怎么回事\",\"list\":[]}}");
        MyAnswerActivity my = Ui.fromMine("我的回复", MyAnswerActivity.class);
        assertEquals("我的回复", Ui.text(my, R.id.tv_title_name));
        assertEquals("待解决,已解决", Ui.tabs(my.findViewById(R.id.stab_my_answer)));
        AnswerDesActivity thread = openFirst(my);
        // For this doctor's thread the bottom input bar appears without a reply button being
        // tapped first.
        Backend.idleUntil(() -> thread.findViewById(R.id.ll_bottom).getVisibility() == View.VISIBLE);
        reply(thread, "建议先测量血压");
        Backend.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void myRepliesRowShowsOnlyWhileDoctorIdIsSet() {
        // An empty user id means a guest, and setUp stores no doctor_id, so the row starts hidden.
        SpUtils.put(context, "user_id", "");
        VHomeActivity home = Robolectric.buildActivity(VHomeActivity.class).setup().get();
        assertEquals(View.GONE, Ui.mineRow(home, "我的回复").getVisibility());
        // Storing doctor_id and idling the looper shows the row on the same home screen, with no
        // restart.
        SpUtils.put(context, "doctor_id", "d1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, Ui.mineRow(home, "我的回复").getVisibility());
    }

    @Test
    public void replyButtonFollowsTheFieldsLength() {
        AnswerDesActivity thread = thread();
        Ui.type(thread, R.id.et_add_content, "谢谢");
        ((EditText) thread.findViewById(R.id.et_add_content)).getText().delete(1, 2);
        assertEquals("提交", Ui.text(thread, R.id.tv_cancel_add));
        Ui.type(thread, R.id.et_add_content, "");
        assertEquals("取消", Ui.text(thread, R.id.tv_cancel_add));
    }

    @Test
    public void failedReplyShowsTheServersMessage() {
        // A status of "1" marks the reply as failed, and the server's message is what the toast
        // must show.
        Backend.answer("api/doctors/save/reply", "{\"status\":\"1\",\"message\":\"问诊已结束\"}");
        AnswerDesActivity thread = thread();
        Ui.row(thread.findViewById(R.id.rv_answer_list), 0).findViewById(R.id.ask_tv_reply).performClick();
        reply(thread, "还是头晕");
        Backend.idleUntil(() -> "问诊已结束".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptyListSaysSo() {
        // An empty data array for the patient list should leave page 1 showing its empty text.
        Backend.answer("api/doctors/listpatient", "{\"status\":\"0\",\"data\":[]}");
        MyAnswerActivity my = Ui.open(MyAnswerActivity.class, MyAnswerActivity.createIntent(context, "u1", ""));
        View empty = Ui.page(my.findViewById(R.id.vp_answer), 1).findViewById(R.id.ask_tv_empty);
        Backend.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        // findViewById on a view matches the view itself, so this reads the empty view's own text.
        assertEquals("暂无内容", Ui.text(empty, R.id.ask_tv_empty));
    }

    @Test
    public void questionsThatCannotBeLoadedShowTheEmptyText() {
        // A body that is not JSON ends in the same empty text as an empty list.
        Backend.answer("api/doctors/listpatient", "not json");
        MyAnswerActivity my = Ui.open(MyAnswerActivity.class, MyAnswerActivity.createIntent(context, "u1", ""));
        View empty = Ui.page(my.findViewById(R.id.vp_answer), 1).findViewById(R.id.ask_tv_empty);
        Backend.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
    }
}
