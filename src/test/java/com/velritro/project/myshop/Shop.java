package com.velritro.project.myshop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.ui.activity.shop.MyShopActivity;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.VHomeActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;

/** Steps the my-shop tests share: the 我的 page, following a started screen, picking a picture. */
final class Shop {
    private Shop() {
    }

    /** A logged-in shop owner on the 我的 page. */
    static VHomeActivity minePage() {
        SpUtils.put(RuntimeEnvironment.getApplication(), "user_id", "u1");
        SpUtils.put(RuntimeEnvironment.getApplication(), "shop_id", "s1");
        VHomeActivity home = Robolectric.buildActivity(VHomeActivity.class).setup().get();
        home.findViewById(R.id.rb_mine).performClick();
        return home;
    }

    static TextView row(Activity activity, String text) {
        ViewGroup rows = activity.findViewById(R.id.ll_mine_rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text.contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                return (TextView) rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Builds the screen that from started last, checking its class. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The picker that activity opened answers with one picture. */
    static void pick(Activity activity) throws IOException {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File file = File.createTempFile("pick", ".png");
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    static int count(View root, int id) {
        SwipeMenuRecyclerView list = root.findViewById(id);
        return list.getOriginAdapter() == null ? -1 : list.getOriginAdapter().getItemCount();
    }

    /** The view of page index of the fragment pager with id pagerId. */
    static View page(View root, int pagerId, int index) {
        ViewPager pager = root.findViewById(pagerId);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** Clicks the view with id (the row itself for View.NO_ID) in row position of the list with id listId. */
    static void clickInRow(View root, int listId, int position, int id) {
        RecyclerView list = root.findViewById(listId);
        int spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        list.measure(spec, spec);
        list.layout(0, 0, 1080, 1080);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == View.NO_ID ? row : row.findViewById(id)).performClick();
    }

    /** A shop screen reached from the 我的 page, once its info has arrived. */
    static MyShopActivity myShop() {
        VHomeActivity home = minePage();
        row(home, "我的店铺").performClick();
        MyShopActivity shop = follow(home, MyShopActivity.class);
        Backend.idleUntil(() -> ((ViewPager) shop.findViewById(R.id.vp_myshop)).getAdapter() != null);
        return shop;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void idleUntilText(View root, int id, String text) {
        Backend.idleUntil(() -> text.equals(text(root, id)));
    }
}
