/*
 * Tests the 我的订单 screen (VOlderActivity) and the order detail. Goods orders sit in child pages of
 * GoodsOrderFragment, picked by their STATUS argument; service orders are in rv_so, and course
 * orders are in CollegeOrderFragment. setUp stores user_id 7. Tests reach the screen from the home
 * page or its createIntent, wait for rows through list, and switch tabs by clicking tab texts that
 * carry counts, such as 服务订单(2). Backend.answer gives single endpoints empty, failed or refusing
 * replies, and the checks wait for the matching toast, empty text or tab title without a count.
 */
package com.velritro.project.orders;

import static com.velritro.project.Ui.click;
import static com.velritro.project.Ui.count;
import static com.velritro.project.Ui.loadMore;
import static com.velritro.project.Ui.page;
import static com.velritro.project.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.ui.activity.order.OrderDesActivity;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.VHomeActivity;
import com.velritro.project.v2.ui.order.CollegeOrderFragment;
import com.velritro.project.v2.ui.order.GoodsOrderFragment;
import com.velritro.project.v2.ui.order.VOlderActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void setUp() {
        Backend.start();
        SpUtils.put(RuntimeEnvironment.getApplication(), "user_id", "7");
    }

    /** The view of the goods-order page of the given status inside 我的订单. */
    static View goodsPage(VOlderActivity activity, String status) {
        // Searches every top-level fragment, but only a GoodsOrderFragment contributes its child
        // pages; for any other fragment, the inner loop runs over an empty list.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment page : fragment instanceof GoodsOrderFragment ? fragment.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                // The first page whose STATUS argument equals `status` wins.
                if (status.equals(page.getArguments().getString("STATUS"))) {
                    return page.getView();
                }
            }
        }
        // Reached when no page matches, for example when no GoodsOrderFragment is attached.
        return null;
    }

    private VOlderActivity orders() {
        return Robolectric.buildActivity(VOlderActivity.class, VOlderActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    /**
     * Finds the list by id and waits until it has at least one row, so callers can count or click
     * rows right after. It therefore suits only lists expected to fill, which is why the
     * empty-state tests do not use it.
     */
    private SwipeMenuRecyclerView list(View page, int id) {
        SwipeMenuRecyclerView list = page.findViewById(id);
        Backend.idleUntil(() -> count(list) > 0);
        return list;
    }

    @Test
    public void myOrdersShowsGoodsByStatusServiceAndCourseOrdersWithCounts() {
        VHomeActivity home = Robolectric.buildActivity(VHomeActivity.class).setup().get();
        click(home.getWindow().getDecorView(), "我的订单");
        Intent next = shadowOf(home).getNextStartedActivity();
        // The 我的订单 entry on home must start VOlderActivity itself; the test then builds it from
        // that same intent.
        assertEquals(VOlderActivity.class.getName(), next.getComponent().getClassName());
        VOlderActivity activity = Robolectric.buildActivity(VOlderActivity.class, next).setup().get();
        View root = activity.getWindow().getDecorView();

        // Waiting for 待付款(1) means the counts have arrived, so 商品订单(5) and 售后(1) are then checked
        // without waiting.
        Backend.idleUntil(() -> text(root, "待付款(1)") != null);
        assertNotNull(text(root, "商品订单(5)"));
        assertNotNull(text(root, "售后(1)"));
        // The all-status goods page shows 3 rows, including order 1001 waiting to be received.
        assertEquals(3, count(list(goodsPage(activity, "AllStatus"), R.id.rv_load_more)));
        assertNotNull(text(goodsPage(activity, "AllStatus"), "订单号：1001  待收货"));

        // After switching to the service tab, rv_so shows 3 rows, and the plain 服务订单 title is also
        // present.
        click(root, "服务订单(2)");
        assertEquals(3, count(list(root, R.id.rv_so)));
        assertNotNull(text(root, "服务订单"));
        click(root, "课程订单(3)");
        // Once 医用口罩 shows on the course tab, 维生素C片 is checked without waiting, so both are
        // expected from the same load.
        Backend.idleUntil(() -> text(root, "医用口罩") != null);
        assertNotNull(text(root, "维生素C片"));
    }

    @Test
    public void goodsOrdersPageOnLoadMore() {
        // The first page shows 3 rows, and one loadMore brings the total to 6.
        SwipeMenuRecyclerView list = list(goodsPage(orders(), "AllStatus"), R.id.rv_load_more);
        loadMore(list);
        Backend.idleUntil(() -> count(list) == 6);
    }

    @Test
    public void courseOrdersShowEveryOrdersProductsOncePerPage() {
        VOlderActivity activity = orders();
        View root = activity.getWindow().getDecorView();
        click(root, "课程订单(3)");
        // list returns as soon as any row exists, so the exact count of 4 is awaited separately.
        SwipeMenuRecyclerView list = list(page(activity, CollegeOrderFragment.class), R.id.rv_load_more);
        Backend.idleUntil(() -> count(list) == 4);
        // After one loadMore, the count doubles from 4 to 8, so the second page's rows come after
        // the first page's.
        loadMore(list);
        Backend.idleUntil(() -> count(list) == 8);
    }

    @Test
    public void anEmptyStatusShowsTheEmptyText() {
        Backend.answer("api/orders/list", "{\"status\":\"0\",\"message\":\"成功\",\"data\":[]}");
        // The page is looked up right after setup, and the test waits for tv_empty_collect on it,
        // because an empty reply gives no rows to wait for.
        View page = goodsPage(orders(), "AllStatus");
        Backend.idleUntil(() -> page.findViewById(R.id.tv_empty_collect).isShown());
    }

    @Test
    public void failedCountsLeaveTheTabsPlain() {
        Backend.answer("api/orders/count", "{\"status\":\"1\",\"message\":\"失败\"}");
        VOlderActivity activity = orders();
        // Rows are awaited first, then the count request with userId=7 as Backend.requests records
        // it. The extra 500 ms let a late reply land before checking that 商品订单 carries no (5).
        list(goodsPage(activity, "AllStatus"), R.id.rv_load_more);
        Backend.idleUntil(() -> Backend.requests().contains("api/orders/count?userId=7"));
        Backend.waitMillis(500);
        assertNotNull(text(activity.getWindow().getDecorView(), "商品订单"));
        assertNull(text(activity.getWindow().getDecorView(), "商品订单(5)"));
    }

    @Test
    public void confirmReceiptOfADeliveredOrder() {
        View page = goodsPage(orders(), "AllStatus");
        // 确认收货 is offered on the delivered order; a default reply gives the toast 操作成功.
        click(page, "确认收货");
        Backend.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRefusedReceiptShowsTheServersMessage() {
        // A status 1 reply from api/orders/update must surface its own message as the toast.
        Backend.answer("api/orders/update", "{\"status\":\"1\",\"message\":\"订单状态已变更\"}");
        click(goodsPage(orders(), "AllStatus"), "确认收货");
        Backend.idleUntil(() -> "订单状态已变更".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anOrderRowOpensItsDetail() {
        VOlderActivity activity = orders();
        View page = goodsPage(activity, "AllStatus");
        // Waits for the order-number text, then clicks its parent view, the one that opens the
        // detail.
        Backend.idleUntil(() -> text(page, "订单号：1001  待收货") != null);
        ((View) text(page, "订单号：1001  待收货").getParent()).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The detail is keyed by the ORDERS_ID extra, here "1001".
        assertEquals("1001", next.getStringExtra("ORDERS_ID"));

        OrderDesActivity detail = Robolectric.buildActivity(OrderDesActivity.class, next).setup().get();
        View root = detail.getWindow().getDecorView();
        // The wait on 申请退款 means the detail has loaded. orders_des_info then lists the number, the
        // status, one line per product and their sum: 25.00 + 12.50 = 37.50.
        Backend.idleUntil(() -> text(root, "申请退款") != null);
        String info = ((TextView) detail.findViewById(R.id.orders_des_info)).getText().toString();
        assertEquals("订单号：1001\n状态：待收货\n阿莫西林胶囊  ¥：25.00\n维生素C片  ¥：12.50\n合计：¥37.50", info);
    }

    @Test
    public void aFailedDetailSaysSo() {
        Backend.answer("api/orders/single", "{\"status\":\"1\",\"message\":\"无此订单\"}");
        // Built for order "9" with the detail endpoint failing. Only the fixed toast 获取订单详情失败 is
        // checked, not the server's message.
        Robolectric.buildActivity(OrderDesActivity.class, OrderDesActivity.createIntent(RuntimeEnvironment.getApplication(), "9")).setup();
        Backend.idleUntil(() -> "获取订单详情失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cancelAnUnpaidServiceOrder() {
        View root = orders().getWindow().getDecorView();
        click(root, "服务订单(2)");
        SwipeMenuRecyclerView list = list(root, R.id.rv_so);
        // Scrolls so the third row is laid out before Ui.click searches the list for 取消订单.
        list.scrollToPosition(2);
        click(list, "取消订单");
        Backend.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRefusedServiceRefundShowsTheServersMessage() {
        Backend.answer("api/orders/updateServe", "{\"status\":\"1\",\"message\":\"服务已开始，不能退款\"}");
        View root = orders().getWindow().getDecorView();
        click(root, "服务订单(2)");
        // Called only for its wait; the list is looked up again by id for the click.
        list(root, R.id.rv_so);
        click(root.findViewById(R.id.rv_so), "申请退款");
        Backend.idleUntil(() -> "服务已开始，不能退款".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void noServiceOrdersShowTheEmptyText() {
        // The same api/orders/list endpoint also feeds the service tab here, so an empty reply
        // shows 暂无订单 there.
        Backend.answer("api/orders/list", "{\"status\":\"0\",\"message\":\"成功\",\"data\":[]}");
        View root = orders().getWindow().getDecorView();
        click(root, "服务订单(2)");
        Backend.idleUntil(() -> text(root, "暂无订单") != null);
    }
}
