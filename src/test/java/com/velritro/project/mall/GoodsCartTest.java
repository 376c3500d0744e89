/*
 * Exercises the goods detail page (add to cart, favourite) and the cart page (paging, selecting by
 * shop or by goods, changing counts, totals and checkout) for user u1. detail() opens goods g1 and
 * holds until its name is shown, and cart() opens the cart and holds until the first five rows are
 * there. Each refusal test gives one endpoint a refusing status or a body that is not JSON before
 * the page acts, then checks the toast, the toast count or the label.
 */
package com.velritro.project.mall;

import static com.velritro.project.Ui.count;
import static com.velritro.project.Ui.loadMore;
import static com.velritro.project.Ui.open;
import static com.velritro.project.Ui.row;
import static com.velritro.project.Ui.texts;
import static com.velritro.project.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.ui.activity.CartActivity;
import com.velritro.project.ui.activity.GoodsDetailActivity;
import com.velritro.project.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoodsCartTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Backend.start();
        SpUtils.put(context, "user_id", "u1");
    }

    private GoodsDetailActivity detail() {
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, GoodsDetailActivity.createIntent(context, "g1"));
        // Waiting on the name means the detail reply is bound before any button is pressed.
        Backend.idleUntil(() -> texts(detail.findViewById(R.id.mall_des_name)).equals("维生素C片|"));
        return detail;
    }

    @Test
    public void goodsDetailAddsToCart() {
        GoodsDetailActivity detail = detail();
        // Price and shop name are read from the whole window as one joined string.
        assertTrue(texts(detail.getWindow().getDecorView()).contains("¥12.50|康健大药房|"));
        detail.findViewById(R.id.mall_des_cart).performClick();
        toast("已加入购物车");
    }

    @Test
    public void refusedAddToCartShowsTheServersMessage() {
        Backend.answer("api/shopdrugcart/save", "{\"status\":\"1\",\"message\":\"库存不足\"}");
        detail().findViewById(R.id.mall_des_cart).performClick();
        toast("库存不足");
    }

    @Test
    public void favouriteIsAddedAndRemoved() {
        TextView collect = detail().findViewById(R.id.mall_des_collect);
        assertEquals("收藏", collect.getText().toString());
        collect.performClick();
        // The label and toast are checked with no wait, so a favourite click updates them at once.
        assertEquals("已收藏", collect.getText().toString());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        collect.performClick();
        assertEquals("收藏", collect.getText().toString());
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goodsThatCannotBeLoadedAreSaid() {
        Backend.answer("api/shopDrug/single", "not json");
        open(GoodsDetailActivity.class, GoodsDetailActivity.createIntent(context, "g1"));
        // An unreadable detail reply still gives exactly one toast.
        Backend.idleUntil(() -> ShadowToast.shownToastCount() == 1);
    }

    @Test
    public void addingToTheCartThatCannotReachTheServerIsSaid() {
        Backend.answer("api/shopdrugcart/save", "not json");
        detail().findViewById(R.id.mall_des_cart).performClick();
        Backend.idleUntil(() -> ShadowToast.shownToastCount() == 1);
    }

    @Test
    public void aFavouriteTheServerDoesNotKeepIsUndone() {
        Backend.answer("api/userfavorite/save", "{\"status\":\"1\",\"message\":\"收藏失败\"}");
        TextView collect = detail().findViewById(R.id.mall_des_collect);
        collect.performClick();
        // The save is refused here, so the label must fall back to 收藏 after the toast.
        toast("收藏失败");
        assertEquals("收藏", collect.getText().toString());
        Backend.answer("api/userfavorite/save", "{\"status\":\"0\"}");
        Backend.answer("api/userfavorite/delete", "not json");
        // With the save now accepted and the delete unreadable, the first click collects and the
        // second tries to remove; the failed delete puts the label back to 已收藏.
        collect.performClick();
        collect.performClick();
        Backend.idleUntil(() -> ShadowToast.shownToastCount() == 5);
        assertEquals("已收藏", collect.getText().toString());
    }

    private CartActivity cart() {
        CartActivity cart = open(CartActivity.class, new Intent(context, CartActivity.class));
        // Five rows form the first page; row 0 is the shop row, a CheckBox holding the shop name.
        Backend.idleUntil(() -> count(cart.findViewById(R.id.mall_rv_cart)) == 5);
        return cart;
    }

    private static String total(CartActivity cart) {
        return ((TextView) cart.findViewById(R.id.mall_cart_total)).getText().toString();
    }

    @Test
    public void cartPagesSelectsCountsTotalsAndChecksOut() {
        CartActivity cart = cart();
        SwipeMenuRecyclerView list = cart.findViewById(R.id.mall_rv_cart);
        assertTrue(texts(row(list, 0)).contains("康健大药房"));
        loadMore(list);
        Backend.idleUntil(() -> count(list) == 10);
        // Nothing is selected after loading, so the total starts at 0.00.
        assertEquals("合计：¥0.00", total(cart));
        row(list, 0).performClick();
        // Pressing the shop row selects its goods: row 1 at 12.50 and row 2 at 2 × 18.00, giving
        // 12.50 + 36.00 = 48.50, as the later steps show.
        assertEquals("合计：¥48.50", total(cart));
        row(list, 1).findViewById(R.id.mall_cart_plus).performClick();
        // One more of row 1 adds its unit price: 48.50 + 12.50 = 61.00, and its count shows 2.
        assertEquals("合计：¥61.00", total(cart));
        assertEquals("2", texts(row(list, 1).findViewById(R.id.mall_cart_count)).replace("|", ""));
        row(list, 2).findViewById(R.id.mall_cart_minus).performClick();
        // One fewer of row 2 takes off 18.00: 61.00 − 18.00 = 43.00.
        assertEquals("合计：¥43.00", total(cart));
        row(list, 4).findViewById(R.id.mall_cart_check).performClick();
        // Ticking row 4 adds its 9.90 to the selection: 43.00 + 9.90 = 52.90.
        assertEquals("合计：¥52.90", total(cart));
        cart.findViewById(R.id.mall_cart_pay).performClick();
        // Checkout with a selection submits the order and reports it as waiting for payment.
        toast("订单已提交，待付款");
    }

    @Test
    public void unselectingAGoodsUnselectsItsShop() {
        CartActivity cart = cart();
        SwipeMenuRecyclerView list = cart.findViewById(R.id.mall_rv_cart);
        row(list, 0).performClick();
        row(list, 1).findViewById(R.id.mall_cart_check).performClick();
        // Unticking row 1 takes 12.50 from 48.50, leaving row 2's 2 × 18.00 = 36.00.
        assertEquals("合计：¥36.00", total(cart));
        // With one of its goods unticked, the shop row's box is cleared too.
        assertTrue(!((android.widget.CheckBox) row(list, 0)).isChecked());
        row(list, 2).findViewById(R.id.mall_cart_minus).performClick();
        row(list, 2).findViewById(R.id.mall_cart_minus).performClick();
        // The first minus takes row 2 from 2 to 1 (36.00 to 18.00); the second leaves 18.00, so a
        // count does not go below 1.
        assertEquals("合计：¥18.00", total(cart));
    }

    @Test
    public void checkoutWithNothingSelectedIsRefused() {
        cart().findViewById(R.id.mall_cart_pay).performClick();
        // With nothing selected the pay button stops with a toast.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedCheckoutIsShown() {
        Backend.answer("api/orders/submit", "{\"status\":\"1\",\"message\":\"error\"}");
        CartActivity cart = cart();
        row(cart.findViewById(R.id.mall_rv_cart), 0).performClick();
        cart.findViewById(R.id.mall_cart_pay).performClick();
        // A refused submit shows a fixed message rather than the server's.
        toast("支付失败,请稍后重试");
    }

    @Test
    public void failedCartShowsTheServersMessage() {
        Backend.answer("api/shopdrugcart/select", "{\"status\":\"1\",\"message\":\"请先登录\"}");
        CartActivity cart = open(CartActivity.class, new Intent(context, CartActivity.class));
        // The cart's refusal message appears in the empty view.
        Backend.idleUntil(() -> texts(cart.findViewById(R.id.mall_cart_empty)).equals("请先登录|"));
    }
}
