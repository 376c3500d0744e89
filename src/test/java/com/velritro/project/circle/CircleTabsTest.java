/*
 * Tests the nearby, recruitment and activity tabs of the circle page, in a home activity built
 * fresh in setUp. circleTab opens the circle page, clicks a tab by its title, and searches the
 * child fragments of each top-level fragment for the requested page class. The tests cover the
 * nearby lists and a service click, and job paging by category with a job's detail and the full
 * job list. They also check that a category switch starts over at page 1, that posting needs a
 * login, and activity paging, pull-to-refresh and the web detail page.
 */
package com.velritro.project.circle;

import static com.velritro.project.Ui.click;
import static com.velritro.project.Ui.count;
import static com.velritro.project.Ui.drag;
import static com.velritro.project.Ui.loadMore;
import static com.velritro.project.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.ui.activity.ServiceDesActivity;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.VHomeActivity;
import com.velritro.project.v2.fragment.circle.ActivityFragment;
import com.velritro.project.v2.fragment.circle.RecruitFragment;
import com.velritro.project.v2.ui.job.ApplyJobActivity;
import com.velritro.project.v2.ui.job.JobDesActivity;
import com.velritro.project.v2.ui.job.MoreJobActivity;
import com.velritro.project.v2.ui.job.MyPublishJobActivity;
import com.velritro.project.v3.fragment.NearByFragment;
import com.velritro.project.v3.ui.OutWebActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The 医圈 page's 附近, 招聘 and 活动 tabs. */
@RunWith(RobolectricTestRunner.class)
public class CircleTabsTest {
    private VHomeActivity home;

    @Before
    public void setUp() {
        Backend.start();
        // Built after Backend.start so that the activity's first loads use the reset answers.
        home = Robolectric.buildActivity(VHomeActivity.class).setup().get();
    }

    /** The 医圈 page of the app's start with its tab titled tab chosen; returns the page of class cls. */
    private static View circleTab(VHomeActivity home, String tab, Class<? extends Fragment> cls) {
        home.findViewById(R.id.rb_circle).performClick();
        // The tab is chosen by its title rather than by its index.
        click(home.findViewById(R.id.st_dr_circle), tab);
        // Tab pages are child fragments of the top-level fragments, so both levels are searched
        // and the first match of cls is returned.
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (cls.isInstance(f)) {
                    return f.getView();
                }
            }
        }
        // No page of that class was found, so the test fails with the class named.
        throw new AssertionError(cls);
    }

    @Test
    public void nearbyShowsRecommendedServicesTypesAndShops() {
        View page = circleTab(home, "附近", NearByFragment.class);
        RecyclerView strip = page.findViewById(R.id.rv_nearby_top);
        RecyclerView recommend = page.findViewById(R.id.circle_rv_recommend);
        // The sections load separately, so one wait covers the strip's four entries, the three
        // recommendations and a shop name together.
        Backend.idleUntil(() -> count(strip) == 4 && count(recommend) == 3 && text(page, "仁心康复中心") != null);
        // Scrolling to position 1 lays out the second recommendation so it can be clicked by its
        // text.
        recommend.scrollToPosition(1);
        click(page, "肩颈推拿");
        Intent service = shadowOf(home).getNextStartedActivity();
        assertEquals(ServiceDesActivity.class.getName(), service.getComponent().getClassName());
        // The service id travels as a string extra.
        assertEquals("202", service.getStringExtra("SERVICE_ID"));
    }

    @Test
    public void jobsByCategoryWithPagingTheirDetailAndAllJobs() {
        View page = circleTab(home, "招聘", RecruitFragment.class);
        SwipeMenuRecyclerView jobs = page.findViewById(R.id.rv_recruit);
        Backend.idleUntil(() -> count(jobs) == 3);
        loadMore(jobs);
        Backend.idleUntil(() -> count(jobs) == 6);
        // Choosing rb_qz_only reloads from the start, so the six rows of two pages drop to the
        // three of its first page.
        page.findViewById(R.id.rb_qz_only).performClick();
        Backend.idleUntil(() -> count(jobs) == 3);
        click(page, "内科主治医师");
        // The detail activity is built from the started intent so that its texts can be checked.
        JobDesActivity job = Robolectric.buildActivity(JobDesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertNotNull(text(job.getWindow().getDecorView(), "市第一人民医院"));
        assertNotNull(text(job.getWindow().getDecorView(), "五险一金"));
        page.findViewById(R.id.circle_tv_more_job).performClick();
        MoreJobActivity all = Robolectric.buildActivity(MoreJobActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        SwipeMenuRecyclerView allJobs = all.findViewById(R.id.rv_job_more);
        // The all-jobs screen pages on its own, three rows at a time.
        Backend.idleUntil(() -> count(allJobs) == 3);
        loadMore(allJobs);
        Backend.idleUntil(() -> count(allJobs) == 6);
    }

    @Test
    public void aNewCategoryStartsAtItsFirstPageAndKeepsNoRowsOfTheOneBefore() {
        View page = circleTab(home, "招聘", RecruitFragment.class);
        SwipeMenuRecyclerView jobs = page.findViewById(R.id.rv_recruit);
        Backend.idleUntil(() -> count(jobs) == 3);
        loadMore(jobs);
        Backend.idleUntil(() -> count(jobs) == 6);
        // The next category answers with an empty list, so all six rows must go rather than remain
        // from the previous category.
        Backend.answer("api/jobfair/select", "{\"status\":\"0\",\"data\":[]}");
        page.findViewById(R.id.rb_zp_only).performClick();
        Backend.idleUntil(() -> count(jobs) == 0);
        // The new category must ask for page 1 even though the previous one had reached page 2.
        assertTrue(Backend.requests().stream().anyMatch(r -> r.contains("category=招聘") && r.contains("page=1")));
    }

    @Test
    public void postingNeedsALoginThenOpensTheForms() {
        View page = circleTab(home, "招聘", RecruitFragment.class);
        // With no user id stored, posting is refused with a toast and no screen is started.
        click(page, "发布求职");
        assertEquals("您尚未登录,请登录后进行操作", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        // Once a user id is stored, the same button opens the form, so the login check runs at
        // click time.
        SpUtils.put(home, "user_id", "7");
        click(page, "发布求职");
        assertEquals(ApplyJobActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(page, "我的发布");
        assertEquals(MyPublishJobActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void activitiesWithPagingRefreshAndTheirWebPage() {
        View page = circleTab(home, "活动", ActivityFragment.class);
        RecyclerView list = page.findViewById(R.id.activity_list);
        Backend.idleUntil(() -> text(page, "社区义诊活动") != null);
        // The first page's size is read rather than assumed, because each later page is expected
        // to add exactly one row.
        int firstPage = count(list);
        // From here every load returns one row, so each scroll to the bottom adds one.
        Backend.answer("api/activity/list", "{\"status\":\"0\",\"message\":\"成功\",\"data\":[{\"id\":\"a4\",\"title\":\"急救培训\",\"addtime\":\"2019-04-01\"}]}");
        // Scrolling far past the end asks for the next page.
        list.scrollBy(0, 100000);
        Backend.idleUntil(() -> count(list) == firstPage + 1);
        list.scrollBy(0, 100000);
        Backend.idleUntil(() -> count(list) == firstPage + 2);
        list.scrollBy(0, 100000);
        Backend.idleUntil(() -> text(page, "急救培训") != null);
        list.scrollToPosition(0);
        Backend.idleUntil(() -> text(page, "社区义诊活动") != null);
        // Backend.start restores the normal answers before the refresh.
        Backend.start();
        // A downward drag on the refresh layout starts a refresh.
        drag(page.findViewById(R.id.refreshLayout), 50, 450);
        // A refresh replaces the rows with the first page, so the count returns to firstPage, and
        // the refreshing label must be gone.
        Backend.idleUntil(() -> count(list) == firstPage && text(page, "正在刷新...") == null);
        click(page, "查看详情");
        Intent web = shadowOf(home).getNextStartedActivity();
        // 查看详情 on the first activity starts the web page with that activity's id, a1.
        assertEquals("a1", web.getStringExtra("ID"));
        OutWebActivity out = Robolectric.buildActivity(OutWebActivity.class, web).setup().get();
        // The web view must load a URL ending in id=a1.
        assertTrue(shadowOf((WebView) out.findViewById(R.id.circle_web)).getLastLoadedUrl().endsWith("id=a1"));
    }
}
