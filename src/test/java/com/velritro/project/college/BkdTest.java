/*
 * Tests the knowledge-video screen. It is a pager of profession tabs, and each tab holds a pager
 * of third-level course tabs whose pages list videos, load more on a pull-up and refresh. list()
 * sets the user and profession, builds the screen, checks the outer pager, and returns the first
 * page of the inner pager. bkd keeps the activity so that tests can later read its views and the
 * intents it started.
 */
package com.velritro.project.college;

import static com.velritro.project.Ui.count;
import static com.velritro.project.Ui.drag;
import static com.velritro.project.Ui.next;
import static com.velritro.project.Ui.page;
import static com.velritro.project.Ui.row;
import static com.velritro.project.Ui.settle;
import static com.velritro.project.Ui.text;
import static com.velritro.project.Ui.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayoutN;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.v3.ui.BkdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 知识点视频: profession and third-level tabs, refresh, more at the end, play. */
@RunWith(RobolectricTestRunner.class)
public class BkdTest {
    /**
     * Set by list(). Tests read it after list() returns, to find tabs and started intents.
     */
    private BkdActivity bkd;

    @Before
    public void setUp() {
        Backend.start();
    }

    /** The list of the profession and third-level course shown at first. */
    private View list() {
        user("10001", "外科");
        bkd = Robolectric.buildActivity(BkdActivity.class).setup().get();
        ViewPager roots = bkd.findViewById(R.id.vp_bkd_root);
        View three = page(roots);
        // There must be four profession tabs, and the user's own profession 外科 must be selected
        // first.
        assertEquals(4, roots.getAdapter().getCount());
        assertEquals("外科", roots.getAdapter().getPageTitle(roots.getCurrentItem()));
        assertTrue(three.findViewById(R.id.bkd_three_tab) instanceof SlidingTabLayoutN);
        // The page returned is the one showing first in the inner pager, so its parent view is
        // that pager.
        return page(three.findViewById(R.id.vp_three_root));
    }

    @Test
    public void videosOfTheOwnProfessionRefreshPageOnAndPlay() {
        View list = list();
        assertEquals("外科", text(bkd, R.id.tv_title_edit));
        ViewPager minis = (ViewPager) list.getParent();
        assertEquals("心血管", minis.getAdapter().getPageTitle(minis.getCurrentItem()));
        RecyclerView rv = list.findViewById(R.id.rv_bkd);
        Backend.idleUntil(() -> count(rv) == 3);
        // Dragging from 300 to 100 pulls up by 200 px and loads the next page, which grows the
        // list from 3 to 6 rows.
        drag(list.findViewById(R.id.refreshLayout), 300, 100);
        settle();
        Backend.idleUntil(() -> count(rv) == 6);
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoRefresh();
        Backend.idleUntil(() -> count(rv) == 3);
        assertEquals("心衰的分级", text(row(rv, 1), R.id.college_bkd_title));
        // Tapping the second row opens the player with that video's id k2.
        row(rv, 1).performClick();
        Intent play = next(bkd);
        assertEquals("com.velritro.project.ui.player.NiceFreePlayerActivity", play.getComponent().getClassName());
        assertEquals("k2", play.getStringExtra("VID"));
    }

    @Test
    public void anEmptyNextPageSaysThereIsNoMore() {
        View list = list();
        RecyclerView rv = list.findViewById(R.id.rv_bkd);
        Backend.idleUntil(() -> count(rv) == 3);
        // The empty reply is scripted only after the first page has loaded, so only the next-page
        // request gets an empty list.
        Backend.answer("api/knowledgeVideo/list", "{\"status\":\"0\",\"data\":[]}");
        drag(list.findViewById(R.id.refreshLayout), 300, 100);
        settle();
        Backend.idleUntil(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        // The rows already on screen stay after the empty page.
        assertEquals(3, count(rv));
    }

    @Test
    public void aProfessionWithoutThirdLevelCoursesShowsAllItsVideos() {
        // With no third-level courses, the inner pager still gets one 全部 page that lists the
        // profession's videos.
        Backend.answer("api/course/selectThree", "{\"status\":\"0\",\"data\":[]}");
        View list = list();
        ViewPager minis = (ViewPager) list.getParent();
        assertEquals(1, minis.getAdapter().getCount());
        assertEquals("全部", minis.getAdapter().getPageTitle(0));
        Backend.idleUntil(() -> count(list.findViewById(R.id.rv_bkd)) == 3);
    }

    @Test
    public void aProfessionLeftBeforeItsCoursesCameLoadsThemWhenShownAgain() {
        list();
        View tabs = bkd.findViewById(R.id.bkd_root_tab);
        // Switches to 护士资格, back to 外科 and to 护士资格 again in quick succession. The fourth page's
        // inner pager must still end up with its three course tabs.
        text(tabs, "护士资格").performClick();
        text(tabs, "外科").performClick();
        text(tabs, "护士资格").performClick();
        ViewPager minis = page((ViewPager) bkd.findViewById(R.id.vp_bkd_root), 3).findViewById(R.id.vp_three_root);
        Backend.idleUntil(() -> minis.getAdapter() != null && minis.getAdapter().getCount() == 3);
    }
}
