/*
 * Covers the message centre (MsgActivity) and the list for one message type (MsgDesActivity).
 * setUp starts Backend and stores user_id 7. Tests open the centre from the home page or by its
 * createIntent, and open type "2" through orderMessages. The main test follows home, then centre,
 * then type list, and pages that list from 3 to 6 rows. The others give api/usermessage/list or
 * listType an empty, failed or unparsable reply and check the orders_empty view, or check that
 * rows already shown stay.
 */
package com.velritro.project.orders;

import static com.velritro.project.Ui.click;
import static com.velritro.project.Ui.count;
import static com.velritro.project.Ui.loadMore;
import static com.velritro.project.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.ui.activity.MsgActivity;
import com.velritro.project.ui.activity.MsgDesActivity;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.VHomeActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MsgTest {

    @Before
    public void setUp() {
        Backend.start();
        // Each test builds its screens after this line, so they all run with user id 7 stored.
        SpUtils.put(RuntimeEnvironment.getApplication(), "user_id", "7");
    }

    private MsgDesActivity orderMessages() {
        // Builds the type list straight from its createIntent with type "2" and title 订单消息. This
        // is the same type the centre passes in TYPES in the main test.
        return Robolectric.buildActivity(MsgDesActivity.class, MsgDesActivity.createIntent(RuntimeEnvironment.getApplication(), "2", "订单消息")).setup().get();
    }

    @Test
    public void messageCentreByTypeThenATypesMessagesWithPaging() {
        VHomeActivity home = Robolectric.buildActivity(VHomeActivity.class).setup().get();
        click(home.getWindow().getDecorView(), "消息");
        Intent centre = shadowOf(home).getNextStartedActivity();
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class, centre).setup().get();
        // The centre row labels use full-width brackets around the count. Clicking 订单消息（3） must
        // start an intent whose TYPES extra is "2"; 系统消息（2） is only checked as present.
        click(activity.getWindow().getDecorView(), "订单消息（3）");
        assertNotNull(text(activity.getWindow().getDecorView(), "系统消息（2）"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("TYPES"));

        MsgDesActivity messages = Robolectric.buildActivity(MsgDesActivity.class, next).setup().get();
        View root = messages.getWindow().getDecorView();
        assertNotNull(text(root, "订单消息"));
        // The row's text joins title, body and time with newlines, and the click is found by that
        // whole text.
        click(root, "订单已发货\n您的订单1001已发货，请注意查收\n2019-05-20 10:12");
        SwipeMenuRecyclerView list = messages.findViewById(R.id.orders_rv);
        // The first page shows 3 rows. After loadMore, the wait ends at 6, so the second page is
        // added after the first rather than replacing it.
        assertEquals(3, count(list));
        loadMore(list);
        Backend.idleUntil(() -> count(list) == 6);
    }

    @Test
    public void noMessagesShowTheEmptyText() {
        // An empty data array with status 0 must show orders_empty.
        Backend.answer("api/usermessage/list", "{\"status\":\"0\",\"message\":\"成功\",\"data\":[]}");
        MsgDesActivity messages = orderMessages();
        Backend.idleUntil(() -> messages.findViewById(R.id.orders_empty).isShown());
    }

    @Test
    public void aFailedMessageCentreShowsTheEmptyText() {
        // A status of 1 from listType leaves the centre showing its empty view.
        Backend.answer("api/usermessage/listType", "{\"status\":\"1\",\"message\":\"失败\"}");
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class, MsgActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        Backend.idleUntil(() -> activity.findViewById(R.id.orders_empty).isShown());
    }

    @Test
    public void aFailedNextPageKeepsTheShownMessages() {
        MsgDesActivity messages = orderMessages();
        SwipeMenuRecyclerView list = messages.findViewById(R.id.orders_rv);
        Backend.idleUntil(() -> count(list) == 3);
        // The failing reply is set only after the first 3 rows are in, so just the next page
        // fails.
        Backend.answer("api/usermessage/list", "{\"status\":\"1\",\"message\":\"失败\"}");
        loadMore(list);
        // A fixed wait rather than idleUntil, because the check is that nothing changes. The 500
        // ms give the failed page time to come back.
        Backend.waitMillis(500);
        assertEquals(3, count(list));
        // orders_empty stays GONE, so a failed next page is not treated as an empty list.
        assertEquals(View.GONE, messages.findViewById(R.id.orders_empty).getVisibility());
    }

    @Test
    public void messagesThatCannotBeLoadedShowTheEmptyText() {
        // Unparsable replies are tried for both screens in turn: first the type list, then the
        // centre with listType also unparsable. Each must end on its empty view.
        Backend.answer("api/usermessage/list", "not json");
        MsgDesActivity messages = orderMessages();
        Backend.idleUntil(() -> messages.findViewById(R.id.orders_empty).isShown());
        Backend.answer("api/usermessage/listType", "not json");
        MsgActivity centre = Robolectric.buildActivity(MsgActivity.class, MsgActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        Backend.idleUntil(() -> centre.findViewById(R.id.orders_empty).isShown());
    }
}
