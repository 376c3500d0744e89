/*
 * Covers the delivery-address list, the add and edit form, and the favourites page with its two
 * tabs, with user u1 stored in setUp. addresses() reaches the list through the mine page entry
 * labelled 收货地址 and holds until three addresses are shown. fill() types the three form fields and
 * presses save, so the form tests call it as their last step. The text checks use Ui.texts, whose
 * results end each view's text with a bar, as in "添加收货地址|". Failures are driven by giving an
 * endpoint a refusing status or an empty data array, then reading the toast or the empty view.
 */
package com.velritro.project.mall;

import static com.velritro.project.Ui.count;
import static com.velritro.project.Ui.fromMine;
import static com.velritro.project.Ui.open;
import static com.velritro.project.Ui.row;
import static com.velritro.project.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.ui.activity.AddAddressActivity;
import com.velritro.project.ui.activity.AddressActivity;
import com.velritro.project.ui.activity.MyCollectActivity;
import com.velritro.project.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressCollectTest {
    /**
     * The application context, used for the stored user and to build intents without an open
     * activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Backend.start();
        SpUtils.put(context, "user_id", "u1");
    }

    private AddressActivity addresses() {
        AddressActivity list = fromMine("收货地址", AddressActivity.class);
        // The list fills from the server asynchronously, so each test waits for the three fixture
        // addresses before it reads rows.
        Backend.idleUntil(() -> count(list.findViewById(R.id.mall_rv_address)) == 3);
        return list;
    }

    private static void fill(AddAddressActivity form, String receiver, String mobile, String address) {
        ((EditText) form.findViewById(R.id.mall_et_receiver)).setText(receiver);
        ((EditText) form.findViewById(R.id.mall_et_mobile)).setText(mobile);
        ((EditText) form.findViewById(R.id.mall_et_address)).setText(address);
        // Save is pressed after all three fields are set, because the form checks the fields at
        // that moment.
        form.findViewById(R.id.mall_address_save).performClick();
    }

    @Test
    public void addressesAreListedAndDeleted() {
        AddressActivity list = addresses();
        SwipeMenuRecyclerView rv = list.findViewById(R.id.mall_rv_address);
        // The row text starts with receiver and mobile separated by two spaces, then the address.
        assertTrue(texts(row(rv, 0)).startsWith("张三  13800000001|北京市朝阳区建国路1号|"));
        row(rv, 0).findViewById(R.id.mall_address_delete).performClick();
        // Checked right after the click with no wait, so the row leaves the list at once and the
        // second address moves to the top.
        assertEquals(2, count(rv));
        assertTrue(texts(row(rv, 0)).startsWith("李四"));
    }

    @Test
    public void addressIsAdded() {
        AddressActivity list = addresses();
        list.findViewById(R.id.tv_title_edit).performClick();
        // The add page is opened from the intent the list started, so any extras the list set
        // reach the form as they do in the app.
        AddAddressActivity form = open(AddAddressActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("添加收货地址|", texts(form.findViewById(R.id.tv_title_name)));
        fill(form, "赵六", "13900000000", "深圳市南山区科技园");
        // The form closes itself when the server accepts, and the toast is read after that.
        Backend.idleUntil(form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addressIsEdited() {
        AddressActivity list = addresses();
        // Editing row 1 opens the same form, filled with that address and titled for editing.
        row(list.findViewById(R.id.mall_rv_address), 1).findViewById(R.id.mall_address_edit).performClick();
        AddAddressActivity form = open(AddAddressActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("编辑收货地址|", texts(form.findViewById(R.id.tv_title_name)));
        assertEquals("李四", ((EditText) form.findViewById(R.id.mall_et_receiver)).getText().toString());
        fill(form, "李四", "13800000009", "上海市浦东新区世纪大道2号");
        Backend.idleUntil(form::isFinishing);
    }

    @Test
    public void addressWithAnEmptyFieldIsRefused() {
        // A null second argument to createIntent gives add mode with no address.
        AddAddressActivity form = open(AddAddressActivity.class, AddAddressActivity.createIntent(context, null));
        fill(form, "赵六", "", "深圳市南山区科技园");
        assertEquals("请填写完整的收货信息", ShadowToast.getTextOfLatestToast());
        // The empty mobile stops the form before any request, so it stays open.
        assertTrue(!form.isFinishing());
    }

    @Test
    public void refusedAddressShowsTheServersMessage() {
        Backend.answer("api/address/save", "{\"status\":\"1\",\"message\":\"地址已达上限\"}");
        AddAddressActivity form = open(AddAddressActivity.class, AddAddressActivity.createIntent(context, null));
        fill(form, "赵六", "13900000000", "深圳市南山区科技园");
        Backend.idleUntil(() -> "地址已达上限".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal from the server keeps the form open and shows the server's message as the
        // toast.
        assertTrue(!form.isFinishing());
    }

    @Test
    public void noAddressesShowsTheEmptyView() {
        // Status 0 with an empty array is a success with no rows, which shows the empty view
        // rather than an error.
        Backend.answer("api/address/select", "{\"status\":\"0\",\"message\":\"成功\",\"data\":[]}");
        AddressActivity list = open(AddressActivity.class, new Intent(context, AddressActivity.class));
        Backend.idleUntil(() -> texts(list.findViewById(R.id.mall_address_empty)).equals("暂无收货地址|"));
    }

    @Test
    public void favouritesShowCoursesAndArticles() {
        MyCollectActivity collect = fromMine("我的收藏", MyCollectActivity.class);
        assertTrue(texts(collect.findViewById(R.id.st_collect)).equals("课程|文章|"));
        ViewPager pager = collect.findViewById(R.id.collect_vp);
        // Each tab loads its own list of three fixture entries, so both pages must be filled
        // before a tab is pressed.
        Backend.idleUntil(() -> count(pager.getChildAt(0).findViewById(R.id.mall_rv_collect)) == 3
                && count(pager.getChildAt(1).findViewById(R.id.mall_rv_collect)) == 3);
        ((ViewGroup) ((ViewGroup) collect.findViewById(R.id.st_collect)).getChildAt(0)).getChildAt(1).performClick();
        // The tab strip holds its tabs in its first child, so child 1 there is the second tab, and
        // pressing it moves the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
        // The second tab's page has its own list, and its first row is the one read here.
        assertTrue(texts(row(pager.getChildAt(1).findViewById(R.id.mall_rv_collect), 0)).contains("内科学基础精讲"));
    }

    @Test
    public void failedFavouritesShowTheServersMessage() {
        Backend.answer("api/userfavorite/select", "{\"status\":\"1\",\"message\":\"暂无收藏\"}");
        MyCollectActivity collect = open(MyCollectActivity.class, new Intent(context, MyCollectActivity.class));
        // A refusing status puts the server's message into the pager's page text instead of rows.
        Backend.idleUntil(() -> texts(collect.findViewById(R.id.collect_vp)).contains("暂无收藏|"));
    }
}
