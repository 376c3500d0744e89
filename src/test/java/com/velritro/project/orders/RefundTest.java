/*
 * Tests the refund request. refundScreen opens 我的订单 and clicks 申请退款 on order 1001 in the
 * all-status goods page found with OrdersTest.goodsPage. It then builds ApplyRefundActivity from
 * the intent that click started. chooseGoods opens the REFUND dialog fragment and picks 维生素C片.
 * Tests then set a reason and submit, covering the local refusals for missing goods or a blank
 * reason, a server refusal, an unparsable reply, and a success that closes the screen. The last
 * test reaches the refund screen from the order detail instead.
 */
package com.velritro.project.orders;

import static com.velritro.project.Ui.click;
import static com.velritro.project.Ui.text;
import static com.velritro.project.orders.OrdersTest.goodsPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.ui.activity.order.ApplyRefundActivity;
import com.velritro.project.ui.activity.order.OrderDesActivity;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.ui.order.VOlderActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RefundTest {

    @Before
    public void setUp() {
        Backend.start();
        SpUtils.put(RuntimeEnvironment.getApplication(), "user_id", "7");
    }

    /** 我的订单 → 全部 → 申请退款 on the delivered order 1001. */
    private ApplyRefundActivity refundScreen() {
        VOlderActivity orders = Robolectric.buildActivity(VOlderActivity.class, VOlderActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        click(goodsPage(orders, "AllStatus"), "申请退款");
        Intent next = shadowOf(orders).getNextStartedActivity();
        // The refund screen is tied to the order through the ORDERS_ID extra, "1001" here.
        assertEquals("1001", next.getStringExtra("ORDERS_ID"));
        return Robolectric.buildActivity(ApplyRefundActivity.class, next).setup().get();
    }

    private void chooseGoods(ApplyRefundActivity activity) {
        activity.findViewById(R.id.orders_refund_goods).performClick();
        // The dialog is added as a fragment, so the lookup by tag REFUND is repeated while idling
        // instead of being read once right after the click.
        Backend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("REFUND") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("REFUND");
        // Both products of order 1001 are offered; 阿莫西林胶囊 is only checked as present, and 维生素C片 is
        // the one chosen.
        assertNotNull(text(dialog.getView(), "阿莫西林胶囊  ¥：25.00"));
        click(dialog.getView(), "维生素C片  ¥：12.50");
    }

    @Test
    public void applyForARefundOfChosenGoodsWithAReason() {
        ApplyRefundActivity activity = refundScreen();
        chooseGoods(activity);
        TextView goods = activity.findViewById(R.id.orders_refund_goods);
        // Choosing sets the goods field to the chosen product's text; this wait confirms the
        // dialog's result reached the screen.
        Backend.idleUntil(() -> "维生素C片  ¥：12.50".equals(goods.getText().toString()));
        ((EditText) activity.findViewById(R.id.orders_refund_reason)).setText("包装破损");
        activity.findViewById(R.id.orders_refund_submit).performClick();
        Backend.idleUntil(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noGoodsChosenIsRefused() {
        ApplyRefundActivity activity = refundScreen();
        ((EditText) activity.findViewById(R.id.orders_refund_reason)).setText("包装破损");
        // Without chooseGoods, submit is refused at once with 请选择退款商品, with no wait, so this check
        // comes before any request.
        activity.findViewById(R.id.orders_refund_submit).performClick();
        assertEquals("请选择退款商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyReasonIsRefused() {
        ApplyRefundActivity activity = refundScreen();
        chooseGoods(activity);
        ((EditText) activity.findViewById(R.id.orders_refund_reason)).setText("  ");
        activity.findViewById(R.id.orders_refund_submit).performClick();
        assertEquals("请填写退款原因", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedRefundShowsTheServersMessage() {
        // A status 1 reply from applyRefund must show its message, and the screen must stay open.
        Backend.answer("api/ordersProduct/applyRefund", "{\"status\":\"1\",\"message\":\"已超过退款期限\"}");
        ApplyRefundActivity activity = refundScreen();
        chooseGoods(activity);
        ((EditText) activity.findViewById(R.id.orders_refund_reason)).setText("包装破损");
        activity.findViewById(R.id.orders_refund_submit).performClick();
        Backend.idleUntil(() -> "已超过退款期限".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRefundThatCannotBeSentIsSaid() {
        Backend.answer("api/ordersProduct/applyRefund", "not json");
        ApplyRefundActivity activity = refundScreen();
        chooseGoods(activity);
        ((EditText) activity.findViewById(R.id.orders_refund_reason)).setText("包装破损");
        activity.findViewById(R.id.orders_refund_submit).performClick();
        // Exactly one toast is expected: no earlier step in this test shows one, so the first
        // toast is the failure notice.
        Backend.idleUntil(() -> ShadowToast.shownToastCount() == 1);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theOrderDetailLeadsToTheRefundScreen() {
        // The detail of order 1001 leads to the refund screen directly. It passes the two products
        // in a GOODS extra instead of going through the order list.
        Intent detail = OrderDesActivity.createIntent(RuntimeEnvironment.getApplication(), "1001");
        OrderDesActivity activity = Robolectric.buildActivity(OrderDesActivity.class, detail).setup().get();
        View root = activity.getWindow().getDecorView();
        click(root, "申请退款");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApplyRefundActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((List<?>) next.getSerializableExtra("GOODS")).size());
    }
}
