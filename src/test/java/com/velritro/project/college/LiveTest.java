/*
 * Tests live lessons by type in LiveTypeActivity and the full live list in LiveCourseMoreActivity.
 * It covers which rows open the live room or the replay, the login check, empty and unreadable
 * replies, paging, and reuse of scrolled rows. Each test first sets the user with user(id, type),
 * then builds a screen. liveTypeList builds the type screen and waits for the list inside the
 * pager's current page. Where a test needs particular live states, Backend.answer replaces the
 * lineShow reply before the screen is built.
 */
package com.velritro.project.college;

import static com.velritro.project.Ui.count;
import static com.velritro.project.Ui.loadMore;
import static com.velritro.project.Ui.next;
import static com.velritro.project.Ui.page;
import static com.velritro.project.Ui.row;
import static com.velritro.project.Ui.text;
import static com.velritro.project.Ui.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.v2.college.LiveCourseMoreActivity;
import com.velritro.project.v2.live.LivePlayActivity;
import com.velritro.project.v2.live.ReplayPlayActivity;
import com.velritro.project.v3.ui.LiveTypeActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 直播 by type and the live list: entering a live room or a replay, paging, and who may enter. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    /**
     * Runs before each test; the lineShow overrides below are set after it.
     */
    @Before
    public void setUp() {
        Backend.start();
    }

    /**
     * Returns the list of the type page now shown, once it holds exactly 5 rows; the one-element
     * array hands the built activity back to the caller, since the return value is already the
     * list.
     */
    private static SwipeMenuRecyclerView liveTypeList(Activity[] host) {
        LiveTypeActivity live = Robolectric.buildActivity(LiveTypeActivity.class).setup().get();
        host[0] = live;
        View page = page(live.findViewById(R.id.viewPager));
        SwipeMenuRecyclerView list = page.findViewById(R.id.rv_load_more);
        // Exactly 5: the default reply and this file's 5-entry override both satisfy it, but an
        // empty or unreadable reply would never end this wait, so those tests build the screen
        // themselves.
        Backend.idleUntil(() -> count(list) == 5);
        return list;
    }

    @Test
    public void liveTypeTabsEnterTheLiveRoomAndTheReplay() {
        // The second argument of user decides the tab the pager opens on: 外科 out of 5 types.
        user("10001", "外科");
        Activity[] host = new Activity[1];
        SwipeMenuRecyclerView list = liveTypeList(host);
        ViewPager pager = host[0].findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("外科", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        assertEquals("正在直播", text(row(list, 0), R.id.tv_class_tag_item));

        // Row 0 is live now and opens LivePlayActivity, whose title and state come from the intent
        // built by the list.
        row(list, 0).performClick();
        Intent room = next(host[0]);
        assertEquals(LivePlayActivity.class.getName(), room.getComponent().getClassName());
        Activity playing = Robolectric.buildActivity(LivePlayActivity.class, room).setup().get();
        assertEquals("1001", text(playing, R.id.tv_title_name));
        assertEquals("正在直播", text(playing, R.id.college_play_state));

        // Row 1 opens ReplayPlayActivity instead, titled 1002.
        row(list, 1).performClick();
        Intent replay = next(host[0]);
        assertEquals(ReplayPlayActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals("1002", text(Robolectric.buildActivity(ReplayPlayActivity.class, replay).setup().get(), R.id.tv_title_name));
    }

    @Test
    public void aUserWhoIsNotLoggedInIsToldToLogIn() {
        // An empty user id gets the login toast, and no activity is started.
        user("", "");
        Activity[] host = new Activity[1];
        row(liveTypeList(host), 0).performClick();
        assertEquals("您尚未登录，请登录后查看", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host[0]).getNextStartedActivity());
    }

    @Test
    public void anEndedLiveWaitsForItsReplayAndAMissingReplayIsReported() {
        user("10001", "");
        // Row a (status 2) must give the ended, wait-for-replay toast; row b (status 4) has an
        // empty liveBackId; rows c to e only bring the list to the 5 rows liveTypeList waits for.
        Backend.answer("api/course/lineShow", "{\"status\":\"0\",\"data\":[{\"liveName\":\"a\",\"status\":\"2\",\"liveRoomId\":\"1\"},"
                + "{\"liveName\":\"b\",\"status\":\"4\",\"liveRoomId\":\"2\",\"liveBackId\":\"\"},{\"liveName\":\"c\",\"status\":\"0\"},"
                + "{\"liveName\":\"d\",\"status\":\"0\"},{\"liveName\":\"e\",\"status\":\"0\"}]}");
        Activity[] host = new Activity[1];
        SwipeMenuRecyclerView list = liveTypeList(host);
        row(list, 0).performClick();
        assertEquals("直播已结束,请等待回放", ShadowToast.getTextOfLatestToast());
        row(list, 1).performClick();
        // Only the count is checked for row b: a second toast, whose text is not asserted, and
        // neither click starts an activity.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(host[0]).getNextStartedActivity());
    }

    @Test
    public void aTypeWithoutLivesSaysSo() {
        user("10001", "");
        // An empty data array shows the empty text on the page instead of rows.
        Backend.answer("api/course/lineShow", "{\"status\":\"0\",\"data\":[]}");
        LiveTypeActivity live = Robolectric.buildActivity(LiveTypeActivity.class).setup().get();
        View page = page(live.findViewById(R.id.viewPager));
        Backend.idleUntil(() -> page.findViewById(R.id.tv_empty_collect).getVisibility() == View.VISIBLE);
        assertEquals("暂无直播", text(page, R.id.tv_empty_collect));
    }

    @Test
    public void livesThatCannotBeLoadedShowTheEmptyText() {
        user("10001", "");
        // An unreadable reply also ends in the empty view; its text is not asserted.
        Backend.answer("api/course/lineShow", "not json");
        LiveTypeActivity live = Robolectric.buildActivity(LiveTypeActivity.class).setup().get();
        View page = page(live.findViewById(R.id.viewPager));
        Backend.idleUntil(() -> page.findViewById(R.id.tv_empty_collect).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theLiveListPagesAndOpensAReplay() {
        user("10001", "内科");
        LiveCourseMoreActivity more = Robolectric.buildActivity(LiveCourseMoreActivity.class,
                LiveCourseMoreActivity.createIntent(RuntimeEnvironment.getApplication(), "内科")).setup().get();
        SwipeMenuRecyclerView list = more.findViewById(R.id.rv_free_content);
        // The list pages by 5: one loadMore doubles the count to 10, and row 4, the last of the
        // first page, opens a replay.
        Backend.idleUntil(() -> count(list) == 5);
        loadMore(list);
        Backend.idleUntil(() -> count(list) == 10);
        row(list, 4).performClick();
        assertEquals(ReplayPlayActivity.class.getName(), next(more).getComponent().getClassName());
    }

    @Test
    public void aRowScrolledIntoViewShowsNoBadgeOfAnEarlierLive() {
        user("10001", "内科");
        StringBuilder lives = new StringBuilder();
        // Builds 60 lives in one reply, for example i = 0 gives "l0" with status 1 and no leading
        // comma, and i = 30 onward get status 0, so the count reaches 60 without paging.
        for (int i = 0; i < 60; i++) {
            lives.append(i == 0 ? "" : ",").append("{\"liveName\":\"l").append(i).append("\",\"status\":\"").append(i < 30 ? "1" : "0").append("\"}");
        }
        Backend.answer("api/course/lineShow", "{\"status\":\"0\",\"data\":[" + lives + "]}");
        LiveCourseMoreActivity more = Robolectric.buildActivity(LiveCourseMoreActivity.class,
                LiveCourseMoreActivity.createIntent(RuntimeEnvironment.getApplication(), "内科")).setup().get();
        SwipeMenuRecyclerView list = more.findViewById(R.id.rv_free_content);
        Backend.idleUntil(() -> count(list) == 60);
        row(list, 0);
        // Scrolls far enough to bring status-0 rows into view.
        list.scrollBy(0, 4000);
        assertEquals("尚未直播", text(list.getChildAt(list.getChildCount() - 1), R.id.tv_class_tag_item));
        // Every visible 尚未直播 row must have tv_live_living_state hidden, so a reused row keeps no
        // badge from the live it showed before.
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("尚未直播".equals(text(list.getChildAt(i), R.id.tv_class_tag_item))) {
                assertEquals(View.GONE, list.getChildAt(i).findViewById(R.id.tv_live_living_state).getVisibility());
            }
        }
    }
}
