/*
 * Tests the shop income tab, the withdrawal records screen and the withdraw screen, with backend
 * answers changed per test. incomeTab opens the shop at pager page 2 and waits for the balance
 * figures. ready waits for the withdraw screen's balance and WeChat label, and submit types an
 * amount and taps save. WeChat binding is covered at both ends. WXEntryActivity passes an auth
 * code on as the WX_CODE extra, and ActivityController.newIntent delivers that extra to an open
 * withdraw screen.
 */
package com.velritro.project.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.Ui;
import com.velritro.project.ui.activity.shop.MyShopActivity;
import com.velritro.project.ui.activity.shop.WithDrawActivity;
import com.velritro.project.ui.activity.shop.WithDrawRecordActivity;
import com.velritro.project.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 5: income figures, withdrawal records by status, withdrawing with WeChat bound or binding it. */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    /**
     * Waits for the available balance text, then checks the withdrawn total, which has loaded by
     * then.
     */
    private static MyShopActivity incomeTab() {
        MyShopActivity shop = MyShopTest.myShop();
        ((ViewPager) shop.findViewById(R.id.vp_myshop)).setCurrentItem(2);
        View income = Ui.page(shop.findViewById(R.id.vp_myshop), 2);
        Ui.idleUntilText(income, R.id.tv_account_book, "可提现余额：¥1500.00");
        assertEquals("已提现：¥3000.00", Ui.text(income, R.id.tv_shop_ytx));
        return shop;
    }

    @Test
    public void recordsByStatusWithMonthsExpanding() {
        MyShopActivity shop = incomeTab();
        shop.findViewById(R.id.tv_shop_income_mx).performClick();
        WithDrawRecordActivity records = Ui.next(shop, WithDrawRecordActivity.class);
        View page = Ui.page(records.findViewById(R.id.vp_myshop), 0);
        // The first records page lists two months, and tapping the first month expands it.
        Ui.waitCount(page.findViewById(R.id.rv_load_more), 2);
        Ui.row(page.findViewById(R.id.rv_load_more), 0).performClick();
        RecyclerView list = page.findViewById(R.id.rv_load_more);
        // The wait looks at the nested list inside the first row, which is visible only once that
        // row has expanded.
        Backend.idleUntil(() -> list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.rv_withdraw_content).getVisibility() == View.VISIBLE);
        RecyclerView month = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_withdraw_content);
        assertEquals(2, month.getAdapter().getItemCount());
        // With records present, the empty text stays hidden.
        assertEquals(View.GONE, page.findViewById(R.id.tv_empty_collect).getVisibility());
    }

    @Test
    public void noRecordsShowTheEmptyText() {
        // An empty data array makes the records page show its empty text.
        Backend.answer("api/withdraw/select", "{\"status\":\"0\",\"data\":[]}");
        WithDrawRecordActivity records = Robolectric.buildActivity(WithDrawRecordActivity.class).setup().get();
        View page = Ui.page(records.findViewById(R.id.vp_myshop), 0);
        Backend.idleUntil(() -> page.findViewById(R.id.tv_empty_collect).getVisibility() == View.VISIBLE);
    }

    @Test
    public void withdrawAnAmount() {
        MyShopActivity shop = incomeTab();
        shop.findViewById(R.id.tv_pickup).performClick();
        WithDrawActivity withdraw = Ui.next(shop, WithDrawActivity.class);
        ready(withdraw, "已绑定微信");
        withdraw.findViewById(R.id.bt_myshop_save).performClick();
        // Validation runs in order: an empty amount first, then 2000, which is over the 1500.00
        // balance, then 100, which is sent.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        submit(withdraw, "2000");
        assertEquals("可提现余额不足", ShadowToast.getTextOfLatestToast());
        submit(withdraw, "100");
        Backend.idleUntil(withdraw::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawingUnboundBindsWeChatFirst() {
        // A status of 1 from the binding check leaves the label as 绑定微信. A submit then starts the
        // WeChat flow, which here ends with the 请先安装微信 toast.
        Backend.answer("api/userbinding/exist", "{\"status\":\"1\",\"message\":\"未绑定\"}");
        ActivityController<WithDrawActivity> controller = Robolectric.buildActivity(WithDrawActivity.class).setup();
        WithDrawActivity withdraw = controller.get();
        View root = ready(withdraw, "绑定微信");
        submit(withdraw, "100");
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // newIntent hands the screen the code WeChat would return, and this starts the binding
        // request; the label then switches to bound.
        controller.newIntent(new Intent().putExtra("WX_CODE", "wx-code"));
        Ui.idleUntilText(root, R.id.tv_myshop_wx, "已绑定微信");
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        submit(withdraw, "100");
        Backend.idleUntil(withdraw::isFinishing);
    }

    @Test
    public void aRefusedBindingShowsTheServerMessage() {
        // A refused code exchange shows the server's message as the toast.
        Backend.answer("api/wx/web/auth/base", "{\"status\":\"1\",\"message\":\"授权码无效\"}");
        ActivityController<WithDrawActivity> controller = Robolectric.buildActivity(WithDrawActivity.class).setup();
        controller.newIntent(new Intent().putExtra("WX_CODE", "wx-code"));
        Backend.idleUntil(() -> "授权码无效".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRefusedWithdrawalShowsTheServerMessage() {
        Backend.answer("api/withdraw/save", "{\"status\":\"1\",\"message\":\"今日提现次数已用完\"}");
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        ready(withdraw, "已绑定微信");
        submit(withdraw, "100");
        Backend.idleUntil(() -> "今日提现次数已用完".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aWithdrawalThatCannotReachTheServerIsSaid() {
        Backend.answer("api/withdraw/save", "not json");
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        ready(withdraw, "已绑定微信");
        submit(withdraw, "100");
        // shownToastCount() == 1 relies on no earlier toast in this test; the screen stays open
        // after the failure.
        Backend.idleUntil(() -> ShadowToast.shownToastCount() == 1);
        assertFalse(withdraw.isFinishing());
    }

    @Test
    public void weChatsCodeGoesBackToTheWithdrawScreen() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code";
        // onResp with an auth code starts WithDrawActivity and passes the code on as WX_CODE.
        entry.onResp(resp);
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(WithDrawActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wx-code", next.getStringExtra("WX_CODE"));
    }

    /** Waits for the balance and the WeChat state wx. */
    private static View ready(WithDrawActivity withdraw, String wx) {
        // Returns the decor view so callers can go on waiting on texts in the same window.
        View root = withdraw.getWindow().getDecorView();
        Ui.idleUntilText(root, R.id.tv_myshop_balance, "可提现余额：¥1500.00");
        Ui.idleUntilText(root, R.id.tv_myshop_wx, wx);
        return root;
    }

    private static void submit(WithDrawActivity withdraw, String amount) {
        ((EditText) withdraw.findViewById(R.id.et_myshop_money)).setText(amount);
        // Only one field is set before the tap, so each call replaces the previous amount.
        withdraw.findViewById(R.id.bt_myshop_save).performClick();
    }
}
