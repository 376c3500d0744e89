/*
 * Exercises two screens reached from the mine tab, with user id 10001 stored. The first is the
 * publications screen with its video and post pages; the second is the health profile form. The
 * publication tests page both lists, delete rows, open a video in the player, show a server
 * refusal, and check that paging stops once the server returns an empty page. The health tests
 * load the profile, change sex, birthday and area through their pickers, and save. Others check
 * that missing fields and a failed save keep the screen open. The pick helper walks the area list
 * one level at a time.
 */
package com.velritro.project.circle;

import static com.velritro.project.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.fragment.publish.CirleFragment;
import com.velritro.project.v2.fragment.publish.MyPublisdhVideoFragment;
import com.velritro.project.v2.shortvideo.PLVideoListActivity;
import com.velritro.project.v2.ui.MyPublishActivity;
import com.velritro.project.v2.ui.UserHealthActivity;
import com.velritro.project.widget.dialog.WheelDialogFragment;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的 → 我的发布 and 健康档案. */
@RunWith(RobolectricTestRunner.class)
public class CircleMineTest {
    /**
     * A successful answer with an empty data array, used to end paging of the post list.
     */
    private static final String EMPTY = "{\"status\":\"0\",\"data\":[]}";

    @Before
    public void setUp() {
        Backend.start();
        // The id 10001 reappears as userId in the listpatient requests asserted below.
        SpUtils.put(RuntimeEnvironment.getApplication(), "user_id", "10001");
    }

    @Test
    public void publicationsPageAndDelete() {
        MyPublishActivity publish = fromMine("我的发布", MyPublishActivity.class);
        assertEquals("我的发布", text(publish.getWindow().getDecorView(), R.id.tv_title_name));
        SwipeMenuRecyclerView videos = page(publish, MyPublisdhVideoFragment.class).findViewById(R.id.rv_load_more);
        // Video pages hold six rows, so one loadMore moves the count from 6 to 12.
        waitCount(videos, 6);
        loadMore(videos);
        waitCount(videos, 12);
        row(videos, 0).findViewById(R.id.circle_video_delete).performClick();
        // Deleting drops the row at once, 12 to 11, without waiting for the server.
        assertEquals(11, count(videos));

        SwipeMenuRecyclerView posts = page(publish, CirleFragment.class).findViewById(R.id.rv_load_more);
        waitCount(posts, 3);
        loadMore(posts);
        waitCount(posts, 6);
        // Row 5 is the last row of the second page, so this shows a delete working there; 6 rows
        // become 5.
        row(posts, 5).findViewById(R.id.circle_post_delete).performClick();
        assertEquals(5, count(posts));
        // The success toast comes only after the server answers, so it is awaited after the row is
        // already gone.
        Backend.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPublishedVideoOpensThePlayer() {
        MyPublishActivity publish = fromMine("我的发布", MyPublishActivity.class);
        SwipeMenuRecyclerView videos = page(publish, MyPublisdhVideoFragment.class).findViewById(R.id.rv_load_more);
        waitCount(videos, 6);
        // The title is read before the click so that the player's title can be compared with the
        // tapped row.
        String title = ((TextView) row(videos, 1).findViewById(R.id.circle_video_title)).getText().toString();
        row(videos, 1).performClick();
        PLVideoListActivity player = next(publish, PLVideoListActivity.class);
        assertEquals(title, text(player.getWindow().getDecorView(), R.id.tv_title_name));
    }

    @Test
    public void failedDeleteShowsTheServersMessage() {
        MyPublishActivity publish = fromMine("我的发布", MyPublishActivity.class);
        SwipeMenuRecyclerView posts = page(publish, CirleFragment.class).findViewById(R.id.rv_load_more);
        waitCount(posts, 3);
        // Only the delete endpoint is made to fail; the server's message must reach the toast
        // unchanged.
        Backend.answer("api/doctors/deletepatient", "{\"status\":\"1\",\"message\":\"无权删除\"}");
        row(posts, 0).findViewById(R.id.circle_post_delete).performClick();
        Backend.idleUntil(() -> "无权删除".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void postsStopPagingAfterAnEmptyPage() {
        MyPublishActivity publish = fromMine("我的发布", MyPublishActivity.class);
        SwipeMenuRecyclerView posts = page(publish, CirleFragment.class).findViewById(R.id.rv_load_more);
        waitCount(posts, 3);
        // From here the list answer is an empty page, so page 2 comes back with no rows.
        Backend.answer("api/doctors/listpatient", EMPTY);
        loadMore(posts);
        // The end marker appears at position 3, after the three posts. count later still reports
        // 3, so the marker is not counted as a row.
        Backend.idleUntil(() -> text(row(posts, 3), "There is no data") != null);
        assertTrue(Backend.requests().contains("api/doctors/listpatient?userId=10001&page=2&types=2&category="));
        // Backend.start clears the recorded requests, so the check below sees only what the second
        // loadMore sends.
        Backend.start();
        loadMore(posts);
        // A fixed wait is used because the test proves that nothing happens, which leaves no
        // condition to wait on.
        Backend.waitMillis(500);
        assertEquals(3, count(posts));
        // After an empty page, further loadMore calls must not request the list again.
        assertFalse(Backend.requests().stream().anyMatch(request -> request.startsWith("api/doctors/listpatient")));
    }

    @Test
    public void healthProfileLoadsChangesAndSaves() {
        UserHealthActivity health = fromMine("健康档案", UserHealthActivity.class);
        View root = health.getWindow().getDecorView();
        // The fields fill only after the profile answer arrives, so the name is waited for first.
        Backend.idleUntil(() -> text(root, R.id.et_health_name).equals("李明"));
        assertEquals("男", text(root, R.id.tv_sex_health));

        click(health.findViewById(R.id.tv_sex_health));
        WheelDialogFragment wheel = (WheelDialogFragment) health.getSupportFragmentManager().findFragmentByTag("SEX");
        ((NumberPicker) wheel.getView().findViewById(R.id.circle_wheel)).setValue(1);
        wheel.getView().findViewById(R.id.circle_wheel_right).performClick();
        assertEquals("女", text(root, R.id.tv_sex_health));

        click(health.findViewById(R.id.tv_bir_health));
        Dialog date = ShadowDialog.getLatestDialog();
        ((NumberPicker) date.findViewById(R.id.circle_date_year)).setValue(1988);
        ((NumberPicker) date.findViewById(R.id.circle_date_month)).setValue(2);
        ((NumberPicker) date.findViewById(R.id.circle_date_day)).setValue(29);
        // The date is written as year-month-day with zero padding, so month 2 becomes 02.
        date.findViewById(R.id.circle_date_ok).performClick();
        assertEquals("1988-02-29", text(root, R.id.tv_bir_health));

        click(health.findViewById(R.id.tv_area_health));
        Dialog area = ShadowDialog.getLatestDialog();
        // One list is reused for province, city and district in turn.
        ListView list = area.findViewById(R.id.circle_address_list);
        // Position 2 of the province list is 广东省 here, which makes 广州市 the first city of the next
        // level.
        pick(list, "北京市", 2);
        pick(list, "广州市", 0);
        pick(list, "天河区", 0);
        assertEquals("广东省,广州市,天河区", text(root, R.id.tv_area_health));
        // Picking the district closes the dialog and joins the three names with commas.
        assertTrue(!area.isShowing());

        click(health.findViewById(R.id.tv_health_submit));
        Backend.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful save finishes the screen.
        assertTrue(health.isFinishing());
    }

    /** Waits for the list whose first item is first, then picks item position. */
    private static void pick(ListView list, String first, int position) {
        // Each level is expected to have three entries. Matching the first entry tells this
        // level's list apart from the one before, so a click never lands on the previous level.
        Backend.idleUntil(() -> list.getCount() == 3 && list.getItemAtPosition(0).equals(first));
        list.performItemClick(null, position, 0);
    }

    @Test
    public void healthProfileRefusesMissingFieldsAndShowsAFailedSave() {
        // The profile load fails, so the form is filled in by hand below.
        Backend.answer("api/user/single", "{\"status\":\"1\",\"message\":\"无此用户\"}");
        Backend.answer("api/user/update", "{\"status\":\"1\",\"message\":\"保存失败\"}");
        UserHealthActivity health = fromMine("健康档案", UserHealthActivity.class);
        ((EditText) health.findViewById(R.id.et_health_name)).setText("李明");
        click(health.findViewById(R.id.tv_health_submit));
        // A name alone is refused; sex and birthday are needed as well.
        assertEquals("请将信息填写完整之后再提交", ShadowToast.getTextOfLatestToast());

        ((android.widget.TextView) health.findViewById(R.id.tv_sex_health)).setText("男");
        ((android.widget.TextView) health.findViewById(R.id.tv_bir_health)).setText("1990-05-12");
        // The area is left empty, yet this submit reaches the server, so the area is not required.
        click(health.findViewById(R.id.tv_health_submit));
        Backend.idleUntil(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed save leaves the screen open after the server's message is shown.
        assertTrue(!health.isFinishing());
    }
}
