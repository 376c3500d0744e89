/*
 * Tests the goods tab of the shop screen. openGoods opens the shop through MyShopTest.myShop,
 * moves the outer pager to page 1 and waits for the on-sale count. It then stores the shop and the
 * first inner page in fields once that page shows three rows. Each test acts on a row or on the
 * upload screen, then waits for the list count, toast or finishing the action should cause.
 * aRefusedSaveShowsTheServerMessage changes the save answer and opens the upload screen directly.
 */
package com.velritro.project.myshop;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.Ui;
import com.velritro.project.ui.activity.shop.MyShopActivity;
import com.velritro.project.ui.activity.shop.UploadGoodsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 2: goods management: counts and lists, delist, delete, add with pictures, edit. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    /**
     * Set by openGoods. Tests that do not call it leave shop and goods null.
     */
    private MyShopActivity shop;
    private View goods;

    @Before
    public void setUp() {
        Backend.start();
    }

    private void openGoods() {
        shop = MyShopTest.myShop();
        ((ViewPager) shop.findViewById(R.id.vp_myshop)).setCurrentItem(1);
        // Ui.page returns the view of the given pager page.
        View manager = Ui.page(shop.findViewById(R.id.vp_myshop), 1);
        // The count tab text appears only once the counts have loaded, so the inner pager is read
        // after it.
        Ui.idleUntilText(manager, R.id.rb_goods_csz, "出售中( 3 )");
        goods = Ui.page(manager.findViewById(R.id.vp_shop_manager), 0);
        // Three rows match the on-sale count of 3.
        Ui.waitCount(goods.findViewById(R.id.rv_load_more), 3);
    }

    @Test
    public void goodsTabShowsCountsAndLists() {
        openGoods();
        View manager = Ui.page(shop.findViewById(R.id.vp_myshop), 1);
        assertEquals("已下架( 2 )", Ui.text(manager, R.id.rb_goods_yxj));
        assertEquals("审核( 1 )", Ui.text(manager, R.id.rb_goods_sh));
    }

    @Test
    public void delistRemovesTheGoods() {
        openGoods();
        // Delisting the first row drops the list from three rows to two.
        Ui.row(goods.findViewById(R.id.rv_load_more), 0).findViewById(R.id.tv_myshop_goods_down).performClick();
        Ui.waitCount(goods.findViewById(R.id.rv_load_more), 2);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAsksFirst() {
        openGoods();
        Ui.row(goods.findViewById(R.id.rv_load_more), 1).findViewById(R.id.tv_myshop_goods_delete).performClick();
        // Delete asks first; the list shrinks only after the positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.waitCount(goods.findViewById(R.id.rv_load_more), 2);
    }

    @Test
    public void addGoodsWithPictures() throws Exception {
        openGoods();
        shop.findViewById(R.id.tv_title_edit).performClick();
        UploadGoodsActivity upload = Ui.next(shop, UploadGoodsActivity.class);
        // Validation checks the name before the pictures, so an empty form reports the missing
        // name first.
        upload.findViewById(R.id.bt_myshop_save).performClick();
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        fill(upload);
        upload.findViewById(R.id.bt_myshop_save).performClick();
        assertEquals("请上传商品图片", ShadowToast.getTextOfLatestToast());
        upload.findViewById(R.id.tv_myshop_add_img).performClick();
        Ui.pick(upload, ".png");
        // The picture strip grows to two children once the picked image has been added, and saving
        // is tried only after that.
        Backend.idleUntil(() -> ((LinearLayout) upload.findViewById(R.id.ll_myshop_pics)).getChildCount() == 2);
        upload.findViewById(R.id.bt_myshop_save).performClick();
        Backend.idleUntil(upload::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editGoodsLoadsAndSaves() {
        openGoods();
        Ui.row(goods.findViewById(R.id.rv_load_more), 0).findViewById(R.id.tv_myshop_goods_edit).performClick();
        UploadGoodsActivity edit = Ui.next(shop, UploadGoodsActivity.class);
        // The edit screen fills the name from the server and uses the edit title instead of the
        // add one.
        Ui.idleUntilText(edit.getWindow().getDecorView(), R.id.et_myshop_name, "维生素C片");
        assertEquals("编辑商品", Ui.text(edit.getWindow().getDecorView(), R.id.tv_title_name));
        edit.findViewById(R.id.bt_myshop_save).performClick();
        Backend.idleUntil(edit::isFinishing);
    }

    @Test
    public void aRefusedSaveShowsTheServerMessage() throws Exception {
        Backend.answer("api/shopDrug/save", "{\"status\":\"1\",\"message\":\"商品名称重复\"}");
        // A null goods argument opens the screen in add mode.
        UploadGoodsActivity upload = Robolectric.buildActivity(UploadGoodsActivity.class,
                UploadGoodsActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        fill(upload);
        upload.findViewById(R.id.tv_myshop_add_img).performClick();
        Ui.pick(upload, ".png");
        Backend.idleUntil(() -> ((LinearLayout) upload.findViewById(R.id.ll_myshop_pics)).getChildCount() == 2);
        upload.findViewById(R.id.bt_myshop_save).performClick();
        Backend.idleUntil(() -> "商品名称重复".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void fill(UploadGoodsActivity upload) {
        ((EditText) upload.findViewById(R.id.et_myshop_name)).setText("感冒灵");
        ((EditText) upload.findViewById(R.id.et_myshop_price)).setText("9.9");
    }
}
