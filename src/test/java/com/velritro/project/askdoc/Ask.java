package com.velritro.project.askdoc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.v2.VHomeActivity;

import org.robolectric.Robolectric;

/** Helpers of the 问医生 tests: the 我的 page, the next screen, list rows, texts. */
final class Ask {
    private Ask() {
    }

    /** Opens the app and taps the 我的 row titled title; gives the screen it starts. */
    static <T extends Activity> T fromMine(String title, Class<T> cls) {
        VHomeActivity home = Robolectric.buildActivity(VHomeActivity.class).setup().get();
        row(home, title).performClick();
        return next(home, cls);
    }

    static TextView row(Activity home, String title) {
        ViewGroup rows = home.findViewById(R.id.ll_mine_rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (title.equals(((TextView) rows.getChildAt(i)).getText().toString())) {
                return (TextView) rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Starts the screen that from asked for last, checking that it is cls. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    /** Waits for the server's answer until list shows n rows. */
    static void rows(RecyclerView list, int n) {
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The titles a tab strip shows, joined by ",". */
    static String tabs(View strip) {
        ViewGroup row = (ViewGroup) ((ViewGroup) strip).getChildAt(0);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            titles.append(i == 0 ? "" : ",").append(((TextView) row.getChildAt(i)).getText());
        }
        return titles.toString();
    }

    /** The view of page position of a pager of fragments. */
    static View page(ViewPager pager, int position) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    static View item(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }
}
