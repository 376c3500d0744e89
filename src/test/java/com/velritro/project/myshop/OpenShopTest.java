/*
 * Drives the two shop-opening screens under Robolectric. Each test reaches a screen either through
 * the home page's 开店 row and its chooser, or by building the activity directly. It then fills the
 * name, the address and chosen picture slots, and presses save. Where a refusal is wanted,
 * Backend.answer gives one endpoint a fixed reply. Because each final save click sits inside the
 * Backend.idleUntil condition, every evaluation of that condition presses save again until the
 * screen finishes or the expected toast appears.
 */
package com.velritro.project.myshop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.Ui;
import com.velritro.project.ui.activity.shop.OpenServiceActivity;
import com.velritro.project.ui.activity.shop.OpenShopActivity;
import com.velritro.project.v2.VHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 4: opening a goods shop or a service shop: pictures, type, submit. */
@RunWith(RobolectricTestRunner.class)
public class OpenShopTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    /**
     * Opens the mine page through MyShopTest.minePage and taps its 开店 row. It then picks entry
     * `item` of the dialog that tap shows (0 gives the goods shop and 1 the service shop in the
     * tests below) and returns the activity of class `screen` that Ui.next finds started from
     * home.
     */
    private static <T extends Activity> T fromMinePage(int item, Class<T> screen) {
        VHomeActivity home = MyShopTest.minePage();
        Ui.mineRow(home, "开店").performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        return Ui.next(home, screen);
    }

    /** Name, address, and the pictures of the given slots. */
    private static void fill(Activity open, int... slots) throws Exception {
        ((EditText) open.findViewById(R.id.et_myshop_name)).setText("康乐大药房");
        ((EditText) open.findViewById(R.id.et_myshop_address)).setText("幸福路18号");
        // ll_myshop_pics holds one child group per picture slot. The first child of the chosen
        // slot starts a pick, and Ui.pick then supplies a .png for it, so slot numbers are child
        // indices here.
        ViewGroup pics = open.findViewById(R.id.ll_myshop_pics);
        for (int slot : slots) {
            ((ViewGroup) pics.getChildAt(slot)).getChildAt(0).performClick();
            Ui.pick(open, ".png");
        }
    }

    @Test
    public void openAGoodsShop() throws Exception {
        // Pressing save with nothing filled gives the shop-name toast, so the name check runs
        // before the picture check.
        OpenShopActivity open = fromMinePage(0, OpenShopActivity.class);
        open.findViewById(R.id.bt_myshop_save).performClick();
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
        // Name, address and the slot 0 picture alone are still refused with 请上传营业执照和门头照片, so a
        // second picture is required.
        fill(open, 0);
        open.findViewById(R.id.bt_myshop_save).performClick();
        assertEquals("请上传营业执照和门头照片", ShadowToast.getTextOfLatestToast());
        // This sets the same name and address again and adds slot 2; with slots 0 and 2 both
        // filled, the save goes through and the screen finishes.
        fill(open, 2);
        Backend.idleUntil(() -> {
            open.findViewById(R.id.bt_myshop_save).performClick();
            return open.isFinishing();
        });
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusalShowsTheServerMessage() throws Exception {
        Backend.answer("api/shop/saveUpdate", "{\"status\":\"1\",\"message\":\"店铺名称已存在\"}");
        // Built directly, without the mine page. fill gives slots 0 and 2 at once, which the goods
        // test shows are the two pictures the screen needs.
        OpenShopActivity open = Robolectric.buildActivity(OpenShopActivity.class).setup().get();
        fill(open, 0, 2);
        // The test passes only when the server's own refusal text, 店铺名称已存在, is the latest toast,
        // so the screen must show the reply's message rather than a fixed text.
        Backend.idleUntil(() -> {
            open.findViewById(R.id.bt_myshop_save).performClick();
            return "店铺名称已存在".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void openAServiceShopWithTypesAndCertificates() throws Exception {
        // The service shop gets slots 0, 2 and 4, yet save is still refused until a service type
        // is chosen.
        OpenServiceActivity open = fromMinePage(1, OpenServiceActivity.class);
        fill(open, 0, 2, 4);
        open.findViewById(R.id.bt_myshop_save).performClick();
        assertEquals("请选择服务类型", ShadowToast.getTextOfLatestToast());
        // The type field is tapped again until the latest dialog lists 4 types, because the list
        // may not be ready on the first tap.
        Backend.idleUntil(() -> {
            open.findViewById(R.id.tv_myshop_type).performClick();
            return ShadowAlertDialog.getLatestAlertDialog().getListView().getCount() == 4;
        });
        AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
        // Items 0 and 2 are checked and then confirmed with the positive button. After the main
        // looper idles, the field shows both names in list order, joined by a comma: 康复理疗,中医推拿.
        shadowOf(types).clickOnItem(0);
        shadowOf(types).clickOnItem(2);
        types.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("康复理疗,中医推拿", Ui.text(open.getWindow().getDecorView(), R.id.tv_myshop_type));
        Backend.idleUntil(() -> {
            open.findViewById(R.id.bt_myshop_save).performClick();
            return open.isFinishing();
        });
    }
}
