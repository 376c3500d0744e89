/*
 * Covers the post detail opened from the circle feed and the question detail opened from the
 * publications list. openPost reuses CircleFeedTest.circlePage and opens the first feed row. The
 * tests like the post and a reply, page the replies, and send replies both directly and as an
 * answer to a reply, checking the request bodies. They also cover the retry of a failed reply
 * page, a like with no stored user, and server or parse failures. Tests that store user id 10001
 * act as a logged-in user; likeWhenLoggedOutAsksToLogIn stores none.
 */
package com.velritro.project.circle;

import static com.velritro.project.Ui.*;
import static com.velritro.project.circle.CircleFeedTest.circlePage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.VHomeActivity;
import com.velritro.project.v2.fragment.publish.CirleFragment;
import com.velritro.project.v2.ui.MyPublishActivity;
import com.velritro.project.v2.ui.VAnswerDesActivity;
import com.velritro.project.v2.ui.circle.VCircleDesActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 医圈: a post (likes, replies) and a question's detail. */
@RunWith(RobolectricTestRunner.class)
public class CirclePostTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    /** Opens the first post of the 圈子 feed. */
    private VCircleDesActivity openPost() {
        VHomeActivity home = home();
        SwipeMenuRecyclerView feed = circlePage(home).findViewById(R.id.rv_circle_home_c);
        // Row 0 exists only after the first feed page loads, so that page is awaited before the
        // click.
        waitCount(feed, 3);
        row(feed, 0).performClick();
        return next(home, VCircleDesActivity.class);
    }

    @Test
    public void postIsLikedRepliedToAndPagesItsReplies() {
        SpUtils.put(RuntimeEnvironment.getApplication(), "user_id", "10001");
        VCircleDesActivity post = openPost();
        View root = post.getWindow().getDecorView();
        assertEquals("孩子反复发烧怎么办", text(root, R.id.tv_answer_des_title));
        // The like count starts at 5; a successful like raises it to 6 and switches the icon to
        // the liked image.
        assertEquals("5", text(root, R.id.tv_zan_count));
        post.findViewById(R.id.iv_zan).performClick();
        Backend.idleUntil(() -> text(root, R.id.tv_zan_count).equals("6"));
        // getCreatedFromResId tells which drawable resource the image view now shows.
        assertEquals(R.mipmap.havesomegreat, shadowOf(((ImageView) post.findViewById(R.id.iv_zan)).getDrawable()).getCreatedFromResId());

        SwipeMenuRecyclerView replies = post.findViewById(R.id.rv_answer_list);
        waitCount(replies, 3);
        loadMore(replies);
        waitCount(replies, 6);
        View reply = row(replies, 0);
        reply.findViewById(R.id.circle_reply_zan).performClick();
        // The reply like changes its label at once, with no wait, to 已赞 and the count 3.
        assertEquals("已赞 3", text(reply, R.id.circle_reply_zan));

        EditText box = post.findViewById(R.id.et_add_reply);
        box.setText("请问需要验血吗");
        click(post.findViewById(R.id.iv_submit_reply));
        Backend.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // A sent reply clears the input box.
        assertEquals("", box.getText().toString());
        // After sending, the replies reload from page 1, so the six loaded rows drop back to
        // three.
        waitCount(replies, 3);

        row(replies, 0).findViewById(R.id.circle_reply_answer).performClick();
        // Answering a reply prefills the box with @, the replier's name and three spaces; typed
        // text is appended after them.
        assertEquals("@王医生   ", box.getText().toString());
        box.append("谢谢");
        click(post.findViewById(R.id.iv_submit_reply));
        // Two toasts mean the second submit, the answer to a reply, also got a reply from the
        // server.
        Backend.idleUntil(() -> ShadowToast.shownToastCount() == 2);
    }

    @Test
    public void aReplyAfterAnAnswerToAReplyGoesToThePost() {
        SpUtils.put(RuntimeEnvironment.getApplication(), "user_id", "10001");
        VCircleDesActivity post = openPost();
        SwipeMenuRecyclerView replies = post.findViewById(R.id.rv_answer_list);
        waitCount(replies, 3);
        EditText box = post.findViewById(R.id.et_add_reply);
        row(replies, 0).findViewById(R.id.circle_reply_answer).performClick();
        box.append("谢谢");
        click(post.findViewById(R.id.iv_submit_reply));
        // The first submit's success toast is awaited so that the second send comes after it.
        toast("提交成功");
        box.setText("还需要复查吗");
        click(post.findViewById(R.id.iv_submit_reply));
        Backend.idleUntil(() -> ShadowToast.shownToastCount() == 2);
        // bodies records each sent body after its path and a space. Only reply saves are kept, in
        // the order they were sent.
        List<String> sent = Backend.bodies().stream().filter(b -> b.startsWith("api/doctors/save/reply ")).collect(Collectors.toList());
        // The answer to a reply is sent with type 2.
        assertTrue(sent.get(0).endsWith("\"type\":2}"));
        // The next plain reply must go back to type 1 and carry only its own text, showing the
        // answer target was cleared.
        assertTrue(sent.get(1).endsWith("\"replyContent\":\"还需要复查吗\",\"type\":1}"));
    }

    @Test
    public void aFailedReplyPageIsAskedForAgain() {
        VCircleDesActivity post = openPost();
        SwipeMenuRecyclerView replies = post.findViewById(R.id.rv_answer_list);
        waitCount(replies, 3);
        // Only the reply list fails from here on, so the load of page 2 gets an error.
        Backend.answer("api/doctors/reply/list", "{\"status\":\"1\",\"message\":\"错误\"}");
        loadMore(replies);
        // Waits until page 2 has been requested, then leaves time for the failed answer to be
        // handled.
        Backend.idleUntil(() -> Backend.requests().stream().anyMatch(r -> r.startsWith("api/doctors/reply/list") && r.endsWith("page=2")));
        Backend.waitMillis(500);
        // Backend.start restores normal answers and clears the request log, so the page=2 match
        // below can only come from the retry.
        Backend.start();
        loadMore(replies);
        // The retry must fetch page 2 again, not skip to page 3, which brings the list to six
        // rows.
        waitCount(replies, 6);
        assertTrue(Backend.requests().stream().anyMatch(r -> r.startsWith("api/doctors/reply/list") && r.endsWith("page=2")));
    }

    @Test
    public void likeWhenLoggedOutAsksToLogIn() {
        VCircleDesActivity post = openPost();
        // No user id is stored here, so the like is refused locally and the count stays at 5.
        post.findViewById(R.id.iv_zan).performClick();
        assertEquals("您尚未登录", ShadowToast.getTextOfLatestToast());
        assertEquals("5", text(post.getWindow().getDecorView(), R.id.tv_zan_count));
    }

    @Test
    public void failedReplyShowsTheServersMessage() {
        VCircleDesActivity post = openPost();
        // Status 1 makes the save fail, and the server's message is shown as it is.
        Backend.answer("api/doctors/save/reply", "{\"status\":\"1\",\"message\":\"回复内容违规\"}");
        ((EditText) post.findViewById(R.id.et_add_reply)).setText("广告");
        click(post.findViewById(R.id.iv_submit_reply));
        Backend.idleUntil(() -> "回复内容违规".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aReplyThatCannotBeSentIsSaid() {
        VCircleDesActivity post = openPost();
        // A body that is not JSON makes the reply answer fail to parse.
        Backend.answer("api/doctors/save/reply", "not json");
        ((EditText) post.findViewById(R.id.et_add_reply)).setText("请问需要验血吗");
        click(post.findViewById(R.id.iv_submit_reply));
        // Any toast is accepted, since no text is fixed for a parse failure. The typed reply must
        // stay in the box.
        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请问需要验血吗", text(post, R.id.et_add_reply));
    }

    @Test
    public void questionDetailShowsTheQuestionAndItsReplies() {
        SpUtils.put(RuntimeEnvironment.getApplication(), "user_id", "10001");
        MyPublishActivity publish = fromMine("我的发布", MyPublishActivity.class);
        SwipeMenuRecyclerView mine = page(publish, CirleFragment.class).findViewById(R.id.rv_load_more);
        waitCount(mine, 3);
        row(mine, 0).performClick();
        // Clicking the first publication starts the question detail with the post id p1 in the ID
        // extra.
        Intent open = next(publish);
        assertEquals("p1", open.getStringExtra("ID"));
        VAnswerDesActivity question = open(VAnswerDesActivity.class, open);
        View root = question.getWindow().getDecorView();
        Backend.idleUntil(() -> text(root, R.id.tv_answer_des_title).equals("孩子反复发烧怎么办"));
        assertEquals("问题详情", text(root, R.id.tv_title_name));
        RecyclerView imgs = question.findViewById(R.id.rv_ad_imgs);
        // The images are counted straight after the title appears, so they arrive with the
        // question itself.
        assertEquals(2, imgs.getAdapter().getItemCount());
        RecyclerView replies = question.findViewById(R.id.rv_answer_list);
        waitCount(replies, 3);
        assertEquals("建议先物理降温，持续高烧请及时就医。", text(row(replies, 0), R.id.circle_reply_content));
    }
}
