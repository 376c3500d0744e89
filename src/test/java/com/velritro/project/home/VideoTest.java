/*
 * Drives the home page's short-video grid and the player page under Robolectric against the test
 * backend. setUp logs in as u1 by storing user_id, builds VHomeActivity and holds until the grid
 * reports 6 items, which each test starts from. scrollToEnd makes the grid ask for its next page,
 * and openPlayer turns a grid position into the started PLVideoListActivity. The tests then check
 * paging, likes and comment sending, and the toasts for refusals, unreadable replies and a missing
 * login.
 */
package com.velritro.project.home;

import static com.velritro.project.Ui.next;
import static com.velritro.project.Ui.row;
import static com.velritro.project.Ui.settle;
import static com.velritro.project.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.VHomeActivity;
import com.velritro.project.v2.shortvideo.PLVideoListActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 首页 short videos: the grid and its pages, the player page with likes and comments. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    /**
     * Kept for the whole test so the last test can pause and resume the same activity instance.
     */
    private ActivityController<VHomeActivity> home;
    private SwipeMenuRecyclerView grid;

    @Before
    public void setUp() {
        Backend.start();
        SpUtils.put(RuntimeEnvironment.getApplication(), "user_id", "u1");
        home = Robolectric.buildActivity(VHomeActivity.class).setup();
        grid = home.get().findViewById(R.id.srv_home_video);
        Backend.idleUntil(() -> count() == 6);
    }

    private int count() {
        // Counts come from the origin adapter, not the wrapper the swipe list shows, so the header
        // is not counted; 6 is the first page.
        return grid.getOriginAdapter().getItemCount();
    }

    private void scrollToEnd() {
        // Jumping to the top first gives the smooth scroll a full distance to travel, and settle
        // lets layout finish before it starts; 100000 px is meant to reach the bottom from any
        // start.
        grid.scrollToPosition(0);
        settle();
        grid.smoothScrollBy(0, 100000);
        // The smooth scroll is animated on the main looper, so its clock is moved on 2 seconds for
        // the scroll to reach the end and trigger the next page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Taps the grid cell (after the marquee header) and starts the page it opens. */
    private PLVideoListActivity openPlayer(int position) {
        row(grid, position + 1).performClick();
        return next(home.get(), PLVideoListActivity.class);
    }

    @Test
    public void gridPagesOnScrollAndOpensPlayerWithComments() {
        scrollToEnd();
        // A second page of 6 appended to the first gives 12.
        Backend.idleUntil(() -> count() == 12);
        // Grid position 1 is adapter row 2 because of the header; that video has the title checked
        // below and three comments.
        PLVideoListActivity player = openPlayer(1);
        RecyclerView comments = player.findViewById(R.id.home_rv_video_comment);
        Backend.idleUntil(() -> comments.getAdapter().getItemCount() == 3);
        assertEquals("测量血压的要点", ((TextView) player.findViewById(R.id.tv_title_name)).getText().toString());
    }

    @Test
    public void playerLikesAndAddsCommentsButNoEmptyOne() {
        PLVideoListActivity player = openPlayer(0);
        TextView zan = player.findViewById(R.id.home_tv_video_zan);
        assertEquals("赞 12", zan.getText().toString());
        zan.performClick();
        // The label changes from "赞 12" to "已赞 13" only after the server answers, hence a wait
        // rather than an assert.
        Backend.idleUntil(() -> zan.getText().toString().equals("已赞 13"));

        EditText input = player.findViewById(R.id.home_et_video_comment);
        // Two spaces are refused like an empty box, so the check trims before testing for content.
        input.setText("  ");
        player.findViewById(R.id.home_tv_video_send).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        input.setText("很实用");
        player.findViewById(R.id.home_tv_video_send).performClick();
        toast("评论成功");
        // A sent comment empties the input box.
        assertEquals("", input.getText().toString());
    }

    @Test
    public void aCommentThatCannotBeSentIsSaid() {
        PLVideoListActivity player = openPlayer(0);
        // Set only after the player is open, so just the comment send gets the unreadable body.
        Backend.answer("api/video/save/comment", "not json");
        ((EditText) player.findViewById(R.id.home_et_video_comment)).setText("很实用");
        player.findViewById(R.id.home_tv_video_send).performClick();
        toast("评论失败");
    }

    @Test
    public void likeNeedsLoginAndAFailedLikeShowsTheServersMessage() {
        PLVideoListActivity player = openPlayer(0);
        // An empty user_id counts as logged out, and the like is refused with a toast.
        SpUtils.put(player, "user_id", "");
        player.findViewById(R.id.home_tv_video_zan).performClick();
        assertEquals("您尚未登录", ShadowToast.getTextOfLatestToast());
        SpUtils.put(player, "user_id", "u1");
        Backend.answer("api/video/update", "{\"status\":\"1\",\"message\":\"操作太频繁\"}");
        player.findViewById(R.id.home_tv_video_zan).performClick();
        toast("操作太频繁");
    }

    @Test
    public void resumeDoesNotRepeatRowsAndLoadMoreComesBackAfterTheEnd() {
        // An empty data array marks the end of the list, so the first scroll adds nothing.
        Backend.answer("api/video/list", "{\"status\":\"0\",\"data\":[]}");
        scrollToEnd();
        Backend.waitMillis(1000);
        // From here the list endpoint is expected to give full pages again, which the count of 12
        // below relies on.
        Backend.start();
        // Resuming after the end was reached must bring paging back, as the later scroll reaching
        // 12 shows.
        home.pause().resume();
        Backend.waitMillis(1000);
        scrollToEnd();
        Backend.idleUntil(() -> count() == 12);
        home.pause().resume();
        // A resume reloads from the first page instead of appending, so the count falls back to 6
        // rather than growing to 18.
        Backend.idleUntil(() -> count() == 6);
    }
}
