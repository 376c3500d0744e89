package com.velritro.project.circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.v2.VHomeActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeAdapterWrapper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/** Steps the circle tests share: the 医圈 page, list rows, load-more, fields. */
final class CircleUi {
    private CircleUi() {
    }

    /** The app's start with the 医圈 page chosen; returns the page's root view. */
    static View circlePage(VHomeActivity home) {
        home.findViewById(R.id.rb_circle).performClick();
        return (View) home.findViewById(R.id.vp_dr).getParent();
    }

    static VHomeActivity home() {
        return Robolectric.buildActivity(VHomeActivity.class).setup().get();
    }

    /** Taps the row titled title on the 我的 page and starts the screen it opens. */
    static <T extends Activity> T fromMine(Class<T> cls, String title) {
        VHomeActivity home = home();
        home.findViewById(R.id.rb_mine).performClick();
        ViewGroup rows = home.findViewById(R.id.ll_mine_rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals(title)) rows.getChildAt(i).performClick();
        }
        Intent intent = next(home);
        if (!intent.getComponent().getClassName().equals(cls.getName())) throw new AssertionError(intent);
        return start(cls, intent);
    }

    /** The view of the activity's page of class cls. */
    static View page(FragmentActivity activity, Class<? extends Fragment> cls) {
        return fragment(activity, cls).getView();
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError(cls);
    }

    /** Items of the list's own adapter (without the load-more footer). */
    static int count(RecyclerView rv) {
        RecyclerView.Adapter a = rv.getAdapter();
        if (a instanceof SwipeAdapterWrapper) a = ((SwipeAdapterWrapper) a).getOriginAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    static void waitCount(RecyclerView rv, int n) {
        Backend.idleUntil(() -> count(rv) == n);
    }

    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Scrolls to the end of the list, which asks for the next page. */
    static void loadMore(SwipeMenuRecyclerView rv) {
        row(rv, 0);
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_DRAGGING);
        rv.onScrolled(0, 10);
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /** A tap; ButterKnife lets the next tap through only after the main looper ran. */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static Object field(Object target, Class<?> owner, String name) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void setField(Object target, Class<?> owner, String name, Object value) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            f.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
