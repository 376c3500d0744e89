/*
 * Covers the mall tab on the home page and the goods search page. openSearch reaches search the
 * way a user does, from home through the mall tab to the search box, checks the started intent and
 * waits for the opening rows. search() types a keyword and presses the search button. The tests
 * then follow results paging, the stored history and the no-results row. No user is stored here.
 */
package com.velritro.project.mall;

import static com.velritro.project.Ui.count;
import static com.velritro.project.Ui.loadMore;
import static com.velritro.project.Ui.open;
import static com.velritro.project.Ui.row;
import static com.velritro.project.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.db.SearchHistoryDataBase;
import com.velritro.project.ui.activity.GoodsDetailActivity;
import com.velritro.project.ui.activity.GoodsSearchActivity;
import com.velritro.project.v2.VHomeActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MallSearchTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    private GoodsSearchActivity openSearch() {
        // A null intent builds the home activity with its default one.
        VHomeActivity home = open(VHomeActivity.class, null);
        home.findViewById(R.id.rb_mall).performClick();
        home.findViewById(R.id.mall_tv_search).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsSearchActivity.class.getName(), next.getComponent().getClassName());
        GoodsSearchActivity search = open(GoodsSearchActivity.class, next);
        // More than one row means the opening content, which includes a recommendations row, has
        // arrived.
        Backend.idleUntil(() -> count(list(search)) > 1);
        return search;
    }

    private static SwipeMenuRecyclerView list(GoodsSearchActivity search) {
        return search.findViewById(R.id.rv_search);
    }

    private static void search(GoodsSearchActivity search, String keyword) {
        ((EditText) search.findViewById(R.id.mall_et_search)).setText(keyword);
        search.findViewById(R.id.mall_tv_search).performClick();
    }

    @Test
    public void mallPageShowsTheMallHomeAndOpensGoods() {
        VHomeActivity home = open(VHomeActivity.class, null);
        home.findViewById(R.id.rb_mall).performClick();
        RecyclerView goods = home.findViewById(R.id.mall_rv);
        Backend.idleUntil(() -> count(goods) == 3);
        assertTrue(texts(row(goods, 0)).contains("维生素C片|¥12.50"));
        row(goods, 1).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        // The started intent carries the tapped goods' id under "ID"; row 1 is goods g2.
        assertEquals("g2", next.getStringExtra("ID"));
    }

    @Test
    public void mallFailureIsShown() {
        Backend.answer("api/index/drug", "{\"status\":\"1\",\"message\":\"error\"}");
        VHomeActivity home = open(VHomeActivity.class, null);
        // A refusing status shows the failure text in the mall's state view.
        Backend.idleUntil(() -> texts(home.findViewById(R.id.mall_tv_state)).equals("加载失败|"));
    }

    @Test
    public void aMallThatCannotBeReachedSaysSo() {
        Backend.answer("api/index/drug", "not json");
        VHomeActivity home = open(VHomeActivity.class, null);
        // An unreadable body gives the same failure text as a refusal.
        Backend.idleUntil(() -> texts(home.findViewById(R.id.mall_tv_state)).equals("加载失败|"));
    }

    @Test
    public void keywordSearchShowsResultsPagesAndIsRemembered() {
        GoodsSearchActivity search = openSearch();
        assertTrue(texts(row(list(search), 0)).contains("为你推荐"));
        search(search, "感冒");
        Backend.idleUntil(() -> count(list(search)) == 3);
        assertTrue(texts(row(list(search), 0)).contains("感冒灵颗粒"));
        loadMore(list(search));
        // Loading more appends a second page of 3: 3 + 3 = 6.
        Backend.idleUntil(() -> count(list(search)) == 6);
        search(search, "口罩");
        // A new keyword replaces the rows instead of adding to them, so the count is back to 3.
        Backend.idleUntil(() -> count(list(search)) == 3);
        // The new keyword's request starts again from page 1, though the earlier keyword had
        // reached page 2.
        assertTrue(Backend.requests().stream().anyMatch(r -> r.startsWith("api/search/products?searchName=口罩&") && r.endsWith("&page=1")));
        // History lists the latest keyword first.
        assertEquals("口罩", new SearchHistoryDataBase(search).list().get(0));
        assertEquals("感冒", new SearchHistoryDataBase(search).list().get(1));
    }

    @Test
    public void historyTagFillsTheBoxAndSearches() {
        // Stored before the page opens, so the history row shows it.
        new SearchHistoryDataBase(RuntimeEnvironment.getApplication()).save("板蓝根");
        GoodsSearchActivity search = openSearch();
        RecyclerView list = list(search);
        assertTrue(texts(row(list, 0)).startsWith("搜索历史|板蓝根|"));
        ((android.view.ViewGroup) row(list, 0).findViewById(R.id.mall_history_labels)).getChildAt(0).performClick();
        // Tapping the history tag puts its keyword into the box and runs the search at once.
        assertEquals("板蓝根", ((EditText) search.findViewById(R.id.mall_et_search)).getText().toString());
        Backend.idleUntil(() -> count(list) == 3 && texts(row(list, 0)).contains("感冒灵颗粒"));
    }

    @Test
    public void searchWithNoResultsShowsTheFailureView() {
        GoodsSearchActivity search = openSearch();
        Backend.answer("api/search/products", "{\"status\":\"1\",\"message\":\"无结果\"}");
        search(search, "没有的药");
        // A refused search leaves a single row with the no-results text.
        Backend.idleUntil(() -> count(list(search)) == 1);
        assertEquals("没有找到相关商品|", texts(row(list(search), 0)));
    }
}
