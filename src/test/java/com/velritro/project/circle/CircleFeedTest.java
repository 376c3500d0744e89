/*
 * Checks the circle page of the home activity and the screens it opens, using Robolectric and the
 * canned Backend. circlePage selects the page's radio button and returns the pager's parent as the
 * page root; CirclePostTest reuses it. The tests page the feed and follow the section and row
 * clicks to the intents they start. They check that resuming does not duplicate rows and verify
 * the query a section list sends. They also cover the search screen's results, its empty input, a
 * failure and the no-result case.
 */
package com.velritro.project.circle;

import static com.velritro.project.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.ui.activity.NewsDesActivity;
import com.velritro.project.ui.activity.NewsMoreActivity;
import com.velritro.project.ui.activity.askdoc.DocAnsSearchActivity;
import com.velritro.project.v2.VHomeActivity;
import com.velritro.project.v2.ui.circle.MoreExperAskActivity;
import com.velritro.project.v2.ui.circle.VCircleDesActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 医圈: the 圈子 feed and its sections, the 资讯 tabs, the circle search. */
@RunWith(RobolectricTestRunner.class)
public class CircleFeedTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    /** The app's start with the 医圈 page chosen; returns the page's root view. */
    static View circlePage(VHomeActivity home) {
        home.findViewById(R.id.rb_circle).performClick();
        // The pager's parent is the root because the section buttons, search box and news tabs sit
        // beside the pager, not inside it.
        return (View) home.findViewById(R.id.vp_dr).getParent();
    }

    @Test
    public void circleFeedPagesAndOpensItsSections() {
        VHomeActivity home = home();
        View page = circlePage(home);
        SwipeMenuRecyclerView feed = page.findViewById(R.id.rv_circle_home_c);
        // Feed pages hold three rows, so one loadMore takes the count from 3 to 6.
        waitCount(feed, 3);
        loadMore(feed);
        waitCount(feed, 6);

        click(page.findViewById(R.id.iv_circle_home_answer));
        // Each click is followed by its own next call, so the started intents are read in the
        // order they were started.
        Intent ask = next(home);
        assertEquals(MoreExperAskActivity.class.getName(), ask.getComponent().getClassName());
        // The answer and experience buttons are told apart by the TYPE extra they pass.
        assertEquals("求医问药", ask.getStringExtra("TYPE"));
        click(page.findViewById(R.id.iv_circle_home_experience));
        assertEquals("经验分享", next(home).getStringExtra("TYPE"));
        click(page.findViewById(R.id.iv_circle_home_hot));
        assertEquals(NewsMoreActivity.class.getName(), next(home).getComponent().getClassName());
        // Row 1 is used rather than row 0 to show that rows past the first also open the detail.
        row(feed, 1).performClick();
        assertEquals(VCircleDesActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void feedDoesNotRepeatRowsOnResume() {
        // The controller is kept so that the activity can be paused and resumed later.
        ActivityController<VHomeActivity> controller = Robolectric.buildActivity(VHomeActivity.class).setup();
        SwipeMenuRecyclerView feed = circlePage(controller.get()).findViewById(R.id.rv_circle_home_c);
        waitCount(feed, 3);
        loadMore(feed);
        waitCount(feed, 6);
        // After pause and resume, the feed must fall back to its first three rows. If resume
        // appended a fresh first page to the six loaded rows, the count would reach 9.
        controller.pause().resume();
        waitCount(feed, 3);
    }

    @Test
    public void sectionListSendsItsTypeAsCategory() {
        // createIntent carries the section type, which also becomes the screen title.
        MoreExperAskActivity list = open(MoreExperAskActivity.class, MoreExperAskActivity.createIntent(RuntimeEnvironment.getApplication(), "经验分享"));
        assertEquals("经验分享", text(list.getWindow().getDecorView(), R.id.tv_title_name));
        SwipeMenuRecyclerView rv = list.findViewById(R.id.rv_load_more);
        waitCount(rv, 3);
        loadMore(rv);
        waitCount(rv, 6);
        // userId is empty because this test stores no user id. Pages count from 1, types is 1 for
        // this list, and category carries the section name.
        assertTrue(Backend.requests().contains("api/doctors/listpatient?userId=&page=1&types=1&category=经验分享"));
        assertTrue(Backend.requests().contains("api/doctors/listpatient?userId=&page=2&types=1&category=经验分享"));
    }

    @Test
    public void newsTabHasOneTabPerTypeWithItsNews() {
        View page = circlePage(home());
        // The tab strip's first child holds one view per tab; three types give three tabs, and
        // index 1 is the second type.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) page.findViewById(R.id.sl_news_more)).getChildAt(0);
        Backend.idleUntil(() -> tabs.getChildCount() == 3);
        assertEquals("护理学", ((android.widget.TextView) tabs.getChildAt(1)).getText().toString());
        ViewPager pager = page.findViewById(R.id.vp_news_more);
        RecyclerView news = pager.findViewById(R.id.home_rv_news);
        // The news list inside the pager must reach four rows.
        waitCount(news, 4);
    }

    @Test
    public void searchShowsSectionsAndOpensResults() {
        VHomeActivity home = home();
        circlePage(home).findViewById(R.id.circle_home_search).performClick();
        DocAnsSearchActivity search = next(home, DocAnsSearchActivity.class);
        ((EditText) search.findViewById(R.id.circle_search_key)).setText("发烧");
        search.findViewById(R.id.circle_search_go).performClick();
        RecyclerView sections = search.findViewById(R.id.circle_search_list);
        // The search answer yields three sections, in order news, jobs and questions. Each section
        // row holds its own list under rv_circle_search.
        waitCount(sections, 3);

        RecyclerView newsList = row(sections, 0).findViewById(R.id.rv_circle_search);
        // The nested news rows are counted without a wait, so they arrive together with the
        // section row.
        assertEquals(3, count(newsList));
        row(newsList, 0).performClick();
        assertEquals(NewsDesActivity.class.getName(), next(search).getComponent().getClassName());
        RecyclerView jobs = row(sections, 1).findViewById(R.id.rv_circle_search);
        row(jobs, 0).performClick();
        Intent job = next(search);
        // The job detail class is matched by its name string, and the job's data must travel in
        // the JOBDES extra.
        assertEquals("com.velritro.project.v2.ui.job.JobDesActivity", job.getComponent().getClassName());
        assertTrue(job.hasExtra("JOBDES"));
        RecyclerView asks = row(sections, 2).findViewById(R.id.rv_circle_search);
        // Question row 2 shows that rows beyond the first also open the post detail.
        row(asks, 2).performClick();
        assertEquals(VCircleDesActivity.class.getName(), next(search).getComponent().getClassName());
    }

    @Test
    public void searchRefusesEmptyWordsAndReportsFailureAndNoResult() {
        DocAnsSearchActivity search = open(DocAnsSearchActivity.class, DocAnsSearchActivity.createIntent(home()));
        // Clicking go with an empty box only raises a toast; no results are waited for.
        search.findViewById(R.id.circle_search_go).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.circle_search_key)).setText("无");
        // Status "1" must produce the fixed 搜索失败 toast, not the server's own message.
        Backend.answer("api/search/circle", "{\"status\":\"1\",\"message\":\"错误\"}");
        search.findViewById(R.id.circle_search_go).performClick();
        Backend.idleUntil(() -> "搜索失败".equals(ShadowToast.getTextOfLatestToast()));

        // Status "0" with all three lists empty must show the empty view.
        Backend.answer("api/search/circle", "{\"status\":\"0\",\"data\":{\"newsList\":[],\"jobList\":[],\"paList\":[]}}");
        search.findViewById(R.id.circle_search_go).performClick();
        Backend.idleUntil(() -> search.findViewById(R.id.circle_search_empty).getVisibility() == View.VISIBLE);
    }
}
