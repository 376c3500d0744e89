/*
 * Drives the college tab of VHomeActivity and the screens it opens under Robolectric, against the
 * Backend started before each test. The helpers college(), course() and pay() each build a screen
 * and poll Backend.idleUntil until asynchronous data has filled a list or adapter. pay() goes
 * through course() and its buy button, so payment tests start from the intent the course screen
 * really fired. Navigation is checked by reading the next started intent and, where the target
 * matters, building that activity from it. Failure paths call Backend.answer before the screen
 * that makes the request is built.
 */
package com.velritro.project.college;

import static com.velritro.project.Ui.count;
import static com.velritro.project.Ui.loadMore;
import static com.velritro.project.Ui.next;
import static com.velritro.project.Ui.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.ui.activity.college.CoursePayActivity;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.DrmCourseActivity;
import com.velritro.project.v2.PayStateActivity;
import com.velritro.project.v2.VHomeActivity;
import com.velritro.project.v2.college.FreeCourseMoreActivity;
import com.velritro.project.v2.college.MoreCourseActivity;
import com.velritro.project.wxapi.WXPayEntryActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The 学院 page, course lists, the course screen and payment. */
@RunWith(RobolectricTestRunner.class)
public class CollegeTest {

    /**
     * Runs before every test; tests that need a different reply call Backend.answer after this.
     */
    @Before
    public void setUp() {
        Backend.start();
    }

    /**
     * Opens the home screen, switches to the college tab, and returns once the live list has at
     * least one row; the banner and recommended list are then read by callers without a wait of
     * their own.
     */
    private VHomeActivity college() {
        VHomeActivity home = Robolectric.buildActivity(VHomeActivity.class).setup().get();
        home.findViewById(R.id.rb_college).performClick();
        RecyclerView live = home.findViewById(R.id.rv_college_live);
        Backend.idleUntil(() -> count(live) > 0);
        return home;
    }

    @Test
    public void collegePageShowsBannerCountdownRecommendedAndLive() {
        VHomeActivity home = college();
        assertEquals(3, ((ViewPager) home.findViewById(R.id.college_banner)).getAdapter().getCount());
        assertEquals("距离考试还有45天", ((TextView) home.findViewById(R.id.tv_calender_count_down)).getText().toString());
        assertEquals(3, count(home.findViewById(R.id.rv_recommend_college)));
        RecyclerView live = home.findViewById(R.id.rv_college_live);
        assertEquals(3, count(live));
        // Row 0 is a lesson that has not started, so it shows its state text; row 1 has its
        // booking button hidden.
        assertEquals("尚未直播", ((TextView) row(live, 0).findViewById(R.id.college_tv_live_state)).getText().toString());
        assertEquals(View.GONE, row(live, 1).findViewById(R.id.college_tv_live_book).getVisibility());
    }

    @Test
    public void recommendedFreeCoursePlays() {
        VHomeActivity home = college();
        // The first recommended course opens the free player directly; the intent carries the
        // video id in VID and the course name in SHARENAME.
        row(home.findViewById(R.id.rv_recommend_college), 0).performClick();
        Intent player = next(home);
        assertTrue(player.getComponent().getClassName().endsWith("NiceFreePlayerActivity"));
        assertEquals("video-free-1", player.getStringExtra("VID"));
        assertEquals("内科学基础", player.getStringExtra("SHARENAME"));
    }

    @Test
    public void liveLessonNotStartedIsBooked() {
        // A stored user_id gets the booking past the login check; bookingAsksToLogIn covers the
        // same click without it.
        SpUtils.put(RuntimeEnvironment.getApplication(), "user_id", "u1");
        VHomeActivity home = college();
        row(home.findViewById(R.id.rv_college_live), 0).findViewById(R.id.college_tv_live_book).performClick();
        // The success toast appears only once the booking reply is handled, so the test polls for
        // it rather than asserting at once; the poll is the test's only check.
        Backend.idleUntil(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bookingAsksToLogIn() {
        VHomeActivity home = college();
        row(home.findViewById(R.id.rv_college_live), 0).findViewById(R.id.college_tv_live_book).performClick();
        // Without a user_id the toast is asserted right after the click, with no wait for the
        // backend.
        assertEquals("您尚未登录，请登录后查看", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidCourseListPagesAndOpensCourse() {
        VHomeActivity home = college();
        home.findViewById(R.id.tv_college_netcourse).performClick();
        Intent intent = next(home);
        assertEquals(MoreCourseActivity.class.getName(), intent.getComponent().getClassName());
        MoreCourseActivity list = Robolectric.buildActivity(MoreCourseActivity.class, intent).setup().get();
        SwipeMenuRecyclerView rv = list.findViewById(R.id.rv_load_more);
        // The first page holds 4 rows and one loadMore brings the count to 8, so with this data a
        // page is 4 rows.
        Backend.idleUntil(() -> count(rv) == 4);
        assertEquals("全部", ((TextView) list.findViewById(R.id.tv_title_name)).getText().toString());
        loadMore(rv);
        Backend.idleUntil(() -> count(rv) == 8);
        row(rv, 0).performClick();
        // The click comes from the list activity, so its shadow, not the home screen's, holds the
        // started intent; row 0 is course c1, passed in CLASSID.
        Intent course = shadowOf(list).getNextStartedActivity();
        assertEquals(DrmCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("c1", course.getStringExtra("CLASSID"));
    }

    @Test
    public void freeCourseListPagesAndPlays() {
        VHomeActivity home = college();
        home.findViewById(R.id.tv_college_free).performClick();
        FreeCourseMoreActivity list = Robolectric.buildActivity(FreeCourseMoreActivity.class, next(home)).setup().get();
        SwipeMenuRecyclerView rv = list.findViewById(R.id.rv_free_content);
        Backend.idleUntil(() -> count(rv) == 4);
        loadMore(rv);
        Backend.idleUntil(() -> count(rv) == 8);
        // The second request asks for page 2 with an empty courseTypeSubclassName, so paging goes
        // by page number.
        assertTrue(Backend.bodies().contains("api/courseclass/nofreelist {\"page\":2,\"courseTypeSubclassName\":\"\"}"));
        // Row 5 lies on the second page (rows 4 to 7), so this checks that loaded rows also open
        // the player.
        row(rv, 5).performClick();
        Intent player = next(list);
        assertTrue(player.getComponent().getClassName().endsWith("NiceFreePlayerActivity"));
        assertEquals("外科护理要点", player.getStringExtra("SHARENAME"));
    }

    /**
     * Builds the course screen for course c1 and treats the ViewPager getting an adapter as the
     * sign that the course details arrived.
     */
    private DrmCourseActivity course() {
        DrmCourseActivity course = Robolectric.buildActivity(DrmCourseActivity.class,
                DrmCourseActivity.createIntent(RuntimeEnvironment.getApplication(), "c1", 1)).setup().get();
        ViewPager pager = course.findViewById(R.id.viewPager);
        Backend.idleUntil(() -> pager.getAdapter() != null);
        return course;
    }

    @Test
    public void courseScreenShowsTabsPlaysAndBuys() {
        DrmCourseActivity course = course();
        assertEquals(3, ((ViewPager) course.findViewById(R.id.viewPager)).getAdapter().getCount());
        // The tab strip's first child holds the tab titles; child 1 is the second tab.
        ViewGroup strip = (ViewGroup) ((ViewGroup) course.findViewById(R.id.st_course)).getChildAt(0);
        assertEquals("临床医学综合", ((TextView) strip.getChildAt(1)).getText().toString());
        course.findViewById(R.id.iv_cover_drm_class).performClick();
        assertEquals(View.GONE, course.findViewById(R.id.iv_cover_drm_class).getVisibility());
        course.findViewById(R.id.tv_course_buy).performClick();
        Intent pay = shadowOf(course).getNextStartedActivity();
        assertEquals(CoursePayActivity.class.getName(), pay.getComponent().getClassName());
        // The buy button passes the price as a double in PRICE, compared with a tolerance of
        // 0.001.
        assertEquals(1980.0, pay.getDoubleExtra("PRICE", 0), 0.001);
    }

    @Test
    public void courseScreenFailureIsShown() {
        // A status of 1 in the single-course reply makes the screen show its load-failure toast
        // instead of tabs.
        Backend.answer("api/courseclass/single", "{\"status\":\"1\",\"message\":\"no\"}");
        Robolectric.buildActivity(DrmCourseActivity.class,
                DrmCourseActivity.createIntent(RuntimeEnvironment.getApplication(), "c1", 1)).setup();
        Backend.idleUntil(() -> "课程加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Builds CoursePayActivity from the intent the course screen started, so it gets the same
     * extras, such as PRICE, as in the app.
     */
    private CoursePayActivity pay() {
        DrmCourseActivity course = course();
        course.findViewById(R.id.tv_course_buy).performClick();
        return Robolectric.buildActivity(CoursePayActivity.class, shadowOf(course).getNextStartedActivity()).setup().get();
    }

    @Test
    public void alipayOrderEndsOnFailureState() {
        CoursePayActivity pay = pay();
        assertEquals(3, count(pay.findViewById(R.id.rv_course_content)));
        pay.findViewById(R.id.rb_zfb_pay).performClick();
        pay.findViewById(R.id.tv_pay_submit).performClick();
        // Choosing rb_zfb_pay and submitting starts PayStateActivity and shows the failure toast
        // before the test waits on anything, so this path finishes within the click.
        Intent state = next(pay);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        PayStateActivity result = Robolectric.buildActivity(PayStateActivity.class, state).setup().get();
        assertEquals("支付失败", ((TextView) result.findViewById(R.id.tv_pay_state)).getText().toString());
    }

    @Test
    public void payWithoutTypeAsksForOne() {
        CoursePayActivity pay = pay();
        // Submitting with no payment option chosen only asks for one.
        pay.findViewById(R.id.tv_pay_submit).performClick();
        Backend.idleUntil(() -> "请选择支付方式".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void refusedOrderIsShown() {
        // With a refused submitSingle reply, the rb_wx_pay path ends in a retry toast.
        Backend.answer("api/orders/submitSingle", "{\"status\":\"1\",\"message\":\"no\"}");
        CoursePayActivity pay = pay();
        pay.findViewById(R.id.rb_wx_pay).performClick();
        pay.findViewById(R.id.tv_pay_submit).performClick();
        Backend.idleUntil(() -> "支付失败,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void payResultEventClosesPayScreen() {
        CoursePayActivity pay = pay();
        assertFalse(pay.isFinishing());
        // onResp on a separately built WXPayEntryActivity must finish the pay screen built
        // earlier, and a user-cancel code is shown as the 支付失败 state.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        assertTrue(pay.isFinishing());
        PayStateActivity result = Robolectric.buildActivity(PayStateActivity.class, shadowOf(entry).getNextStartedActivity()).setup().get();
        assertEquals("支付失败", ((TextView) result.findViewById(R.id.tv_pay_state)).getText().toString());
    }
}
