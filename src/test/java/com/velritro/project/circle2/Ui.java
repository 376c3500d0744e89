package com.velritro.project.circle2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v4.app.Fragment;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.v2.VHomeActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/** Test helpers: find a shown text, tap it once it shows, count a list's rows. */
final class Ui {
    private Ui() {
    }

    /** The first shown TextView under root whose text is exactly text, or null. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the shown text word, or the row holding it when the text itself takes no taps. */
    static void click(View root, String word) {
        Backend.idleUntil(() -> text(root, word) != null);
        View v = text(root, word);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        Backend.idleUntil(() -> true);
    }

    /** Lays the list out and scrolls to its end, as a finger does; the list asks for its next page. */
    static void loadMore(SwipeMenuRecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_DRAGGING);
        list.onScrolled(0, 10);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /** The 医圈 page of the app's start with its tab titled tab chosen; returns the page of class cls. */
    static View circleTab(VHomeActivity home, String tab, Class<? extends Fragment> cls) {
        home.findViewById(R.id.rb_circle).performClick();
        click(home.findViewById(R.id.st_dr_circle), tab);
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (cls.isInstance(f)) {
                    return f.getView();
                }
            }
        }
        throw new AssertionError(cls);
    }

    static int rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list instanceof SwipeMenuRecyclerView ? ((SwipeMenuRecyclerView) list).getOriginAdapter() : list.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
