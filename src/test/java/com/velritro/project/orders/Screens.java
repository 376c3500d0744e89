package com.velritro.project.orders;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.Backend;
import com.velritro.project.v2.ui.order.GoodsOrderFragment;
import com.velritro.project.v2.ui.order.VOlderActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

/** Test helpers: find shown texts, count list rows, drag a list to its end. */
final class Screens {
    private Screens() {
    }

    /** The first shown TextView under root whose text is exactly text, or null. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(View root, String word) {
        Backend.idleUntil(() -> text(root, word) != null);
        text(root, word).performClick();
    }

    static int rows(SwipeMenuRecyclerView list) {
        return list.getOriginAdapter().getItemCount();
    }

    /** Scrolls to the last row and drags, as a finger reaching the end of the list does. */
    static void dragToEnd(SwipeMenuRecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Backend.idleUntil(() -> true);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_DRAGGING);
        list.onScrolled(0, 10);
    }

    /** The view of the order kind (a fragment class) inside 我的订单. */
    static View kind(VOlderActivity activity, Class<?> kind) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** The view of the goods-order page of the given status inside 我的订单. */
    static View goodsPage(VOlderActivity activity, String status) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment page : fragment instanceof GoodsOrderFragment ? fragment.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                if (status.equals(page.getArguments().getString("STATUS"))) {
                    return page.getView();
                }
            }
        }
        return null;
    }
}
