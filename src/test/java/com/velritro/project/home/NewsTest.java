/*
 * Tests the home page news: the headline marquee, the news-type screen reached through the
 * marquee's parent, and the news detail with its 收藏 toggle. setUp logs in as u1, builds
 * VHomeActivity and waits for 4 marquee children, so every test starts with the headlines loaded.
 * next(Class) takes the next activity started through the application and checks its class.
 * openDetail and openNewsTypes build the target screens from those intents and return them.
 */
package com.velritro.project.home;

import static com.velritro.project.Ui.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeView;
import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.ui.activity.NewsDesActivity;
import com.velritro.project.ui.activity.NewsMoreActivity;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.VHomeActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 首页 news: the headline marquee, the news types with their lists, the news detail with 收藏. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * Rebuilt in setUp for each test.
     */
    private VHomeActivity home;
    private MarqueeView marquee;

    @Before
    public void setUp() {
        Backend.start();
        SpUtils.put(RuntimeEnvironment.getApplication(), "user_id", "u1");
        home = Robolectric.buildActivity(VHomeActivity.class).setup().get();
        marquee = home.findViewById(R.id.marqueeView);
        Backend.idleUntil(() -> marquee.getChildCount() == 4);
    }

    /**
     * Asserts the class of the next started activity and returns its intent so the caller can
     * build that screen.
     */
    private Intent next(Class<?> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private NewsDesActivity openDetail() {
        marquee.performClick();
        NewsDesActivity detail = Robolectric.buildActivity(NewsDesActivity.class, next(NewsDesActivity.class)).setup().get();
        TextView title = detail.findViewById(R.id.home_tv_news_title);
        // The title matching the first headline marks the detail as loaded.
        Backend.idleUntil(() -> title.getText().toString().equals("流感季来临，专家提醒做好防护"));
        return detail;
    }

    private NewsMoreActivity openNewsTypes() {
        ((View) marquee.getParent()).performClick();
        return Robolectric.buildActivity(NewsMoreActivity.class, next(NewsMoreActivity.class)).setup().get();
    }

    @Test
    public void marqueeShowsHeadlinesAndOpensNewsAndNewsTypes() {
        // Each marquee child is a group whose first child is the headline text.
        TextView first = (TextView) ((ViewGroup) marquee.getChildAt(0)).getChildAt(0);
        assertEquals("流感季来临，专家提醒做好防护", first.getText().toString());
        marquee.performClick();
        assertEquals("n1", next(NewsDesActivity.class).getStringExtra("ID"));

        NewsMoreActivity more = openNewsTypes();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) more.findViewById(R.id.sl_news_more)).getChildAt(0);
        // The tab strip's first child holds the tabs; 3 of them arrive, the second being 护理学.
        Backend.idleUntil(() -> tabs.getChildCount() == 3);
        assertEquals("护理学", ((TextView) tabs.getChildAt(1)).getText().toString());
        SwipeMenuRecyclerView list = more.findViewById(R.id.home_rv_news);
        // Counts through the original adapter, not the wrapping one the swipe list adds.
        Backend.idleUntil(() -> list.getOriginAdapter().getItemCount() == 4);
        row(list, 1).performClick();
        assertEquals("n2", next(NewsDesActivity.class).getStringExtra("ID"));
    }

    @Test
    public void detailAddsToAndRemovesFromFavourites() {
        NewsDesActivity detail = openDetail();
        TextView content = detail.findViewById(R.id.home_tv_news_content);
        // Only the first line of the content is compared.
        assertEquals("进入冬季，流感进入高发期。", content.getText().toString().split("\n")[0]);
        TextView collect = detail.findViewById(R.id.tv_title_edit);
        assertEquals("收藏", collect.getText().toString());
        collect.performClick();
        assertEquals("已收藏", collect.getText().toString());
        collect.performClick();
        assertEquals("收藏", collect.getText().toString());
    }

    @Test
    public void favouritesNeedLogin() {
        NewsDesActivity detail = openDetail();
        // user_id is cleared after the detail opens, so the login check happens at the click; the
        // label stays 收藏.
        SpUtils.put(detail, "user_id", "");
        TextView collect = detail.findViewById(R.id.tv_title_edit);
        collect.performClick();
        assertEquals("您尚未登录", ShadowToast.getTextOfLatestToast());
        assertEquals("收藏", collect.getText().toString());
    }

    @Test
    public void aFailedNewsListShowsNoNews() {
        Backend.answer("api/news/newLists", "{\"status\":\"1\",\"message\":\"服务器繁忙\"}");
        NewsMoreActivity more = openNewsTypes();
        // The empty view may not exist until the page is built, hence the null check inside the
        // poll.
        Backend.idleUntil(() -> {
            View empty = more.findViewById(R.id.home_tv_news_empty);
            return empty != null && empty.getVisibility() == View.VISIBLE;
        });
    }
}
