/*
 * Exercises service management in a service shop. setUp makes api/shop/selectByUserId describe a
 * shop with types "2" and opens MyShopActivity. It turns the shop pager to page 1, waits for the
 * tab counts and for four rows in the first list page, and keeps the shop and that list page in
 * fields. Each test then deletes, adds or edits a service from those fields and waits through
 * Backend.idleUntil for a toast or for the editor to close.
 */
package com.velritro.project.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.Ui;
import com.velritro.project.ui.activity.shop.MyShopActivity;
import com.velritro.project.ui.activity.shop.UploadServiceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 3: service management of a service shop: counts and lists, delete, add, edit. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    /**
     * A shop screen built fresh for each test; the add test opens its editor from this screen's
     * title action.
     */
    private MyShopActivity shop;
    /**
     * The first page of the manager's inner pager vp_shop_manager. Its rows carry the edit and
     * delete actions used below.
     */
    private View services;

    @Before
    public void setUp() {
        Backend.start();
        // A shop reply with types "2". The later steps expect the manager page of this shop to
        // list services and open UploadServiceActivity.
        Backend.answer("api/shop/selectByUserId", "{\"status\":\"0\",\"count\":1,\"data\":{\"shopName\":\"安心护理\","
                + "\"serveDomain\":\"上门护理\",\"types\":\"2\"}}");
        shop = MyShopTest.myShop();
        ((ViewPager) shop.findViewById(R.id.vp_myshop)).setCurrentItem(1);
        // Page 1 of vp_myshop, which the pager was turned to on the line above.
        View manager = Ui.page(shop.findViewById(R.id.vp_myshop), 1);
        // Waiting on the 出售中 count first means the counts have arrived, so the 审核 count can be
        // read without another wait.
        Ui.idleUntilText(manager, R.id.rb_goods_csz, "出售中( 4 )");
        assertEquals("审核( 2 )", Ui.text(manager, R.id.rb_goods_sh));
        services = Ui.page(manager.findViewById(R.id.vp_shop_manager), 0);
        // Tests begin only once four rows show, so row 0 exists for the delete and edit clicks.
        Ui.waitCount(services.findViewById(R.id.rv_load_more), 4);
    }

    @Test
    public void deleteAServiceAfterAsking() {
        // Delete first asks for confirmation; only the dialog's positive button goes on to the
        // request that ends in 删除成功.
        Ui.row(services.findViewById(R.id.rv_load_more), 0).findViewById(R.id.tv_myshop_goods_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void addAServiceWithItsType() throws Exception {
        // The title's edit action opens an empty editor for a new service.
        shop.findViewById(R.id.tv_title_edit).performClick();
        UploadServiceActivity upload = Ui.next(shop, UploadServiceActivity.class);
        ((EditText) upload.findViewById(R.id.et_myshop_name)).setText("居家康复");
        ((EditText) upload.findViewById(R.id.et_myshop_price)).setText("180");
        // A name and a price of 180 are not enough; a missing type is refused locally with
        // 请选择服务类型.
        upload.findViewById(R.id.bt_myshop_save).performClick();
        assertEquals("请选择服务类型", ShadowToast.getTextOfLatestToast());
        // The type field is tapped again until the latest dialog lists 4 types.
        Backend.idleUntil(() -> {
            upload.findViewById(R.id.tv_myshop_type).performClick();
            return ShadowAlertDialog.getLatestAlertDialog().getListView().getCount() == 4;
        });
        // A single click on item 1 sets the field at once. Unlike the multi-choice list on the
        // shop-opening screen, this list has no confirm step.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("上门护理", Ui.text(upload.getWindow().getDecorView(), R.id.tv_myshop_type));
        upload.findViewById(R.id.tv_myshop_add_img).performClick();
        Ui.pick(upload, ".png");
        // The editor is saved only after ll_myshop_pics has grown to 2 children, so the picked
        // picture is in place first.
        Backend.idleUntil(() -> ((LinearLayout) upload.findViewById(R.id.ll_myshop_pics)).getChildCount() == 2);
        upload.findViewById(R.id.bt_myshop_save).performClick();
        Backend.idleUntil(upload::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editAServiceLoadsAndSaves() {
        // Edit on row 0 opens the editor for that service. Its name and type, both 上门护理, must load
        // before saving.
        Ui.row(services.findViewById(R.id.rv_load_more), 0).findViewById(R.id.tv_myshop_goods_edit).performClick();
        UploadServiceActivity edit = Ui.next(shop, UploadServiceActivity.class);
        Ui.idleUntilText(edit.getWindow().getDecorView(), R.id.et_myshop_name, "上门护理");
        assertEquals("上门护理", Ui.text(edit.getWindow().getDecorView(), R.id.tv_myshop_type));
        edit.findViewById(R.id.bt_myshop_save).performClick();
        Backend.idleUntil(edit::isFinishing);
    }

    @Test
    public void aSaveThatCannotReachTheServerIsSaid() {
        // Gives the save endpoint a reply that is not JSON. The test fixes no wording; it only
        // needs some new toast while the editor stays open.
        Backend.answer("api/shopserve/save", "not json");
        Ui.row(services.findViewById(R.id.rv_load_more), 0).findViewById(R.id.tv_myshop_goods_edit).performClick();
        UploadServiceActivity edit = Ui.next(shop, UploadServiceActivity.class);
        Ui.idleUntilText(edit.getWindow().getDecorView(), R.id.et_myshop_name, "上门护理");
        // Toasts are counted before the click, so any message shown afterwards satisfies the wait,
        // whatever its text.
        int shown = ShadowToast.shownToastCount();
        edit.findViewById(R.id.bt_myshop_save).performClick();
        Backend.idleUntil(() -> ShadowToast.shownToastCount() > shown);
        assertFalse(edit.isFinishing());
    }
}
