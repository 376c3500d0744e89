package com.velritro.project.college2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velritro.project.Backend;
import com.velritro.project.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** What the 学院 part 2 tests share: the stored user, texts, list rows, paging, the page shown in a pager. */
final class Ui {
    private Ui() {
    }

    static void user(String userId, String pro) {
        SpUtils.put(RuntimeEnvironment.getApplication(), "user_id", userId);
        SpUtils.put(RuntimeEnvironment.getApplication(), "pro", pro);
        SpUtils.put(RuntimeEnvironment.getApplication(), "course_type", "1");
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static int count(RecyclerView rv) {
        RecyclerView.Adapter<?> a = rv instanceof SwipeMenuRecyclerView ? ((SwipeMenuRecyclerView) rv).getOriginAdapter() : rv.getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        settle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static void loadMore(SwipeMenuRecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        settle();
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_DRAGGING);
        rv.onScrolled(0, 10);
    }

    /** The view of the page the pager shows, once it has one. */
    static View page(ViewPager pager) {
        Backend.idleUntil(() -> pager.getAdapter() != null && current(pager).getView() != null);
        return current(pager).getView();
    }

    private static Fragment current(ViewPager pager) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    static Intent next(Activity activity) {
        Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
