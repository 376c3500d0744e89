/*
 * Walks through the nearby-services screens: the type strip and the shop pages reached from the
 * home screen, a shop's detail and the review form, a service's detail with its booking dialog and
 * calendar, and the logged-out and failure paths. Every test starts the backend and stores user id
 * "7". The logged-out test clears that id again before it builds any screen. Screens are opened
 * either by tapping through from the home activity with next(...) or by building the activity from
 * its createIntent. Assertions wait with Backend.idleUntil for loaded text, row counts or toasts.
 */
package com.velritro.project.circle;

import static com.velritro.project.Ui.click;
import static com.velritro.project.Ui.count;
import static com.velritro.project.Ui.next;
import static com.velritro.project.Ui.root;
import static com.velritro.project.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.ui.activity.CommentActivity;
import com.velritro.project.ui.activity.ServiceDesActivity;
import com.velritro.project.ui.activity.ShopDesActivity;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.VHomeActivity;
import com.velritro.project.v4.NNearByActivity;
import com.velritro.project.widget.dialog.DateSelectDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class NearbyTest {

    @Before
    public void setUp() {
        Backend.start();
        SpUtils.put(RuntimeEnvironment.getApplication(), "user_id", "7");
    }

    /**
     * Goes through 附近服务 on the home screen, so the nearby screen gets the intent that a user's tap
     * would give it.
     */
    private NNearByActivity nearby() {
        VHomeActivity home = Robolectric.buildActivity(VHomeActivity.class).setup().get();
        click(root(home), "附近服务");
        return next(home, NNearByActivity.class);
    }

    private ServiceDesActivity service() {
        // Builds the detail screen for service "201" straight from its createIntent helper.
        return Robolectric.buildActivity(ServiceDesActivity.class, ServiceDesActivity.createIntent(RuntimeEnvironment.getApplication(), "201")).setup().get();
    }

    /**
     * Picks 上门护理 before 预约 and then looks the dialog up by its "DATE" tag. The cast gives null if
     * no fragment carries that tag.
     */
    private DateSelectDialogFragment book(ServiceDesActivity service) {
        click(root(service), "上门护理");
        click(root(service), "预约");
        return (DateSelectDialogFragment) service.getSupportFragmentManager().findFragmentByTag("DATE");
    }

    @Test
    public void nearbyFromMineShowsTheTypesAndTheShopsOfEachType() {
        NNearByActivity nearby = nearby();
        RecyclerView strip = nearby.findViewById(R.id.rv_nearby_top);
        // The top strip must show four types, and then the first type's shop must appear on the
        // visible page.
        Backend.idleUntil(() -> count(strip) == 4);
        Backend.idleUntil(() -> text(root(nearby), "仁心康复中心") != null);
        click(root(nearby), "中医推拿");
        // Tapping the 中医推拿 type moves the content pager to index 2, the third page, which then
        // loads its own shops.
        assertEquals(2, ((ViewPager) nearby.findViewById(R.id.vp_nearby_content)).getCurrentItem());
        Backend.idleUntil(() -> text(root(nearby), "颐和养生堂") != null);
    }

    @Test
    public void aShopsDetailThenAReviewWithStarsTagsPicturesAndText() throws Exception {
        NNearByActivity nearby = nearby();
        click(root(nearby), "仁心康复中心");
        ShopDesActivity shop = next(nearby, ShopDesActivity.class);
        // The address, the hours and the range are joined with line breaks into one text, so the
        // whole joined string must match.
        Backend.idleUntil(() -> text(root(shop), "建设路18号\n营业时间：08:00-20:00\n服务范围：康复理疗、上门护理") != null);
        click(root(shop), "评价");
        CommentActivity comment = next(shop, CommentActivity.class);
        assertNotNull(text(root(comment), "仁心康复中心"));
        ((RatingBar) comment.findViewById(R.id.comment_star)).setRating(4);
        // The review gets four stars, the 环境好 tag and some text before a picture is added.
        click(root(comment), "环境好");
        ((EditText) comment.findViewById(R.id.et_comment_content)).setText("很专业");
        RecyclerView images = comment.findViewById(R.id.rv_comment_addimg);
        // The first row of the image list holds the add control. Clicking it starts an activity
        // for a result.
        images.getChildAt(0).findViewById(R.id.tv_dian_mian_add).performClick();
        // An empty file in the cache directory is enough to give the screen a file Uri to receive.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.jpg");
        new FileOutputStream(picture).close();
        // Returns the picture as the result of the picker intent the screen just started, as a
        // gallery app would.
        shadowOf(comment).receiveResult(shadowOf(comment).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Backend.idleUntil(() -> count(images) == 3);
        click(root(comment), "发布");
        Backend.idleUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aServicesDetailThenBookADaySlotFromTheCalendar() {
        ServiceDesActivity service = service();
        Backend.idleUntil(() -> text(root(service), "¥150.00\n专业护士上门") != null);
        DateSelectDialogFragment dialog = book(service);
        View view = dialog.getView();
        // The booking dialog's window must be as wide as the screen.
        assertEquals(service.getResources().getDisplayMetrics().widthPixels, dialog.getDialog().getWindow().getDecorView().getWidth());
        // Before any date is picked, the slot text uses today's date, in the same yyyy-MM-dd form
        // the screen shows.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        click(view, "下午");
        click(view, "15:00");
        assertNotNull(text(view, "预约时间：" + today + " 15:00"));
        click(view, "日历");
        View calendar = dialog.getChildFragmentManager().findFragmentByTag("CALENDAR").getView();
        // Tomorrow is now plus 24 × 3600 × 1000 = 86,400,000 ms. Calendar day cells carry tags in
        // the same yyyy-MM-dd form.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + 24 * 3600 * 1000L));
        // On the last day of a month, tomorrow is the 1st of the next month and has no cell in the
        // shown month, so the test first pages forward with ›.
        if (calendar.findViewWithTag(day) == null) {
            click(calendar, "›");
        }
        calendar.findViewWithTag(day).performClick();
        click(calendar, "确定");
        // The chosen day replaces today, and the 15:00 slot is kept.
        assertNotNull(text(view, "预约时间：" + day + " 15:00"));
        click(view, "提交");
        Backend.idleUntil(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aBookingWithoutASlotIsRefused() {
        DateSelectDialogFragment dialog = book(service());
        click(dialog.getView(), "提交");
        // Submitting with no slot picked is refused at once, with no wait.
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedBookingSaysSo() {
        // A status "1" reply here makes the screen show its own fixed failure text, not the
        // server's message.
        Backend.answer("api/orders/submitSingle", "{\"status\":\"1\",\"message\":\"失败\"}");
        View view = book(service()).getView();
        click(view, "09:00");
        click(view, "提交");
        Backend.idleUntil(() -> "预约失败,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loggedOutNeitherBookingNorReviewOpens() {
        // Clearing the stored id logs the user out for this test only, since setUp stores it again
        // before each test.
        SpUtils.put(RuntimeEnvironment.getApplication(), "user_id", "");
        ServiceDesActivity service = service();
        click(root(service), "预约");
        assertEquals("您尚未登录,请登录后进行操作", ShadowToast.getTextOfLatestToast());
        ShopDesActivity shop = Robolectric.buildActivity(ShopDesActivity.class, ShopDesActivity.createIntent(service, "s1")).setup().get();
        click(root(shop), "评价");
        // When logged out, tapping 评价 starts no activity.
        assertEquals(null, shadowOf(shop).getNextStartedActivity());
    }

    @Test
    public void aFailedShopShowsTheServersMessage() {
        Backend.answer("api/shop/single", "{\"status\":\"1\",\"message\":\"店铺不存在\"}");
        Robolectric.buildActivity(ShopDesActivity.class, ShopDesActivity.createIntent(RuntimeEnvironment.getApplication(), "s9")).setup();
        Backend.idleUntil(() -> "店铺不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFailedReviewSaysSo() {
        Backend.answer("api/usercomment/insert", "{\"status\":\"1\",\"message\":\"失败\"}");
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                .putExtra("SERVER_ID", "s1").putExtra("SERVER_NAME", "仁心康复中心")).setup().get();
        click(root(comment), "发布");
        Backend.idleUntil(() -> "评论失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void failedTypesSaySoAndAnEmptyTypeShowsTheEmptyText() {
        Backend.answer("api/shop/list", "{\"status\":\"0\",\"message\":\"成功\",\"data\":[]}");
        NNearByActivity nearby = nearby();
        // An empty shop list for a type makes the page show the empty text.
        Backend.idleUntil(() -> text(root(nearby), "暂无数据") != null);
        // The second nearby screen is built after the type request has been scripted to fail.
        Backend.answer("api/shop/select", "{\"status\":\"1\",\"message\":\"失败\"}");
        nearby();
        Backend.idleUntil(() -> "获取分类失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
