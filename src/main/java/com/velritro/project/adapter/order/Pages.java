package com.velritro.project.adapter.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

/** Shows one page of a paged list: the first page replaces the rows, later ones are appended; the empty text shows when there are none. */
public final class Pages {
    private Pages() {
    }

    public static <T> void show(RecyclerView.Adapter<?> adapter, List<T> rows, List<T> page, boolean first,
                                SwipeMenuRecyclerView list, TextView empty) {
        if (first) {
            rows.clear();
        }
        rows.addAll(page);
        adapter.notifyDataSetChanged();
        empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        list.loadMoreFinish(rows.isEmpty(), !page.isEmpty());
    }
}
