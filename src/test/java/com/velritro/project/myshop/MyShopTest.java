/*
 * Tests the shop info screen and how the 我的 page exposes it; GoodsTest and IncomeTest share
 * minePage and myShop. minePage stores user_id u1 and shop_id s1, then builds the home screen and
 * switches to the tab. myShop taps the shop row and waits until the shop pager has an adapter.
 * Answers given per test for api/shop/selectByUserId pick a goods shop (types 1), a service shop
 * (types 2) or no shop (count 0).
 */
package com.velritro.project.myshop;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.Ui;
import com.velritro.project.ui.activity.shop.MyShopActivity;
import com.velritro.project.ui.activity.shop.OpenServiceActivity;
import com.velritro.project.ui.activity.shop.OpenShopActivity;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.VHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: my shop's info, a goods shop or a service shop. */
@RunWith(RobolectricTestRunner.class)
public class MyShopTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    /** A logged-in shop owner on the 我的 page. */
    static VHomeActivity minePage() {
        // Unlike MineTest, no token is stored; the shop screens are reached here with just the
        // user and shop ids.
        SpUtils.put(RuntimeEnvironment.getApplication(), "user_id", "u1");
        SpUtils.put(RuntimeEnvironment.getApplication(), "shop_id", "s1");
        VHomeActivity home = Ui.home();
        home.findViewById(R.id.rb_mine).performClick();
        return home;
    }

    /** A shop screen reached from the 我的 page, once its info has arrived. */
    static MyShopActivity myShop() {
        VHomeActivity home = minePage();
        Ui.mineRow(home, "我的店铺").performClick();
        MyShopActivity shop = Ui.next(home, MyShopActivity.class);
        // The pager adapter is the signal used in the test, so callers may then move to any page.
        Backend.idleUntil(() -> ((ViewPager) shop.findViewById(R.id.vp_myshop)).getAdapter() != null);
        return shop;
    }

    @Test
    public void myShopRowShowsTheGoodsShop() {
        MyShopActivity shop = myShop();
        View root = shop.getWindow().getDecorView();
        // The info views may not exist until the data arrives, so the test first waits for the
        // view and then for its text.
        Backend.idleUntil(() -> root.findViewById(R.id.tv_shop_info_name) != null);
        Ui.idleUntilText(root, R.id.tv_shop_info_name, "康乐大药房");
        assertEquals("幸福路18号", Ui.text(root, R.id.tv_shop_info_address));
        assertEquals("发布商品", Ui.text(root, R.id.tv_title_edit));
        root.findViewById(R.id.bt_change_info).performClick();
        Ui.next(shop, OpenShopActivity.class);
    }

    @Test
    public void aGoodsShopWithoutCertificatesShowsItsInfo() {
        // A goods shop with an empty image list still shows its name and address.
        Backend.answer("api/shop/selectByUserId", "{\"status\":\"0\",\"count\":1,\"data\":{\"shopName\":\"康乐大药房\","
                + "\"address\":\"幸福路18号\",\"imgList\":[],\"types\":\"1\"}}");
        View root = myShop().getWindow().getDecorView();
        Backend.idleUntil(() -> root.findViewById(R.id.tv_shop_info_name) != null);
        Ui.idleUntilText(root, R.id.tv_shop_info_name, "康乐大药房");
        assertEquals("幸福路18号", Ui.text(root, R.id.tv_shop_info_address));
    }

    @Test
    public void aServiceShopShowsItsServiceInfo() {
        Backend.answer("api/shop/selectByUserId", "{\"status\":\"0\",\"count\":1,\"data\":{\"shopName\":\"安心护理\","
                + "\"serveDomain\":\"康复理疗,上门护理\",\"imgList\":[],\"types\":\"2\"}}");
        MyShopActivity shop = myShop();
        View root = shop.getWindow().getDecorView();
        Backend.idleUntil(() -> root.findViewById(R.id.tv_zyzg_type) != null);
        // serveDomain is split on commas and numbered, with each entry ending in a newline:
        // 康复理疗,上门护理 becomes 1.康复理疗, a newline, 2.上门护理 and a newline.
        Ui.idleUntilText(root, R.id.tv_zyzg_type, "1.康复理疗\n2.上门护理\n");
        assertEquals("安心护理", Ui.text(root, R.id.tv_shop_service_name));
        // A service shop uses 发布服务 as its title action, and its change-info button opens
        // OpenServiceActivity instead of OpenShopActivity.
        assertEquals("发布服务", Ui.text(root, R.id.tv_title_edit));
        root.findViewById(R.id.bt_change_info).performClick();
        Ui.next(shop, OpenServiceActivity.class);
    }

    @Test
    public void withoutAShopTheScreenSaysSo() {
        // A count of 0 with no data object makes the screen show its empty view.
        Backend.answer("api/shop/selectByUserId", "{\"status\":\"0\",\"count\":0}");
        MyShopActivity shop = Robolectric.buildActivity(MyShopActivity.class).setup().get();
        Backend.idleUntil(() -> shop.findViewById(R.id.tv_myshop_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void myShopRowShowsOnlyWithAShopId() {
        Context context = RuntimeEnvironment.getApplication();
        // The row follows the stored shop_id without the activity being rebuilt: storing s1 after
        // setup makes it visible at once.
        SpUtils.put(context, "shop_id", "");
        VHomeActivity home = Robolectric.buildActivity(VHomeActivity.class).setup().get();
        View row = Ui.mineRow(home, "我的店铺");
        assertEquals(View.GONE, row.getVisibility());
        SpUtils.put(context, "shop_id", "s1");
        assertEquals(View.VISIBLE, row.getVisibility());
    }
}
