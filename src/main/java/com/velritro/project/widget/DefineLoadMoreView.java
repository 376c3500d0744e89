/*
 * A TextView footer that SwipeMenuRecyclerView drives through the LoadMoreView callbacks; each
 * callback replaces the text with the current state.
 */
package com.velritro.project.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Footer of a paged list that tells its load-more state in words; a tap loads more when paging waits.
 */
public class DefineLoadMoreView extends TextView implements SwipeMenuRecyclerView.LoadMoreView {

    public DefineLoadMoreView(Context context) {
        super(context);
        // Full width and its own height, with 12dp above and below converted by density; for
        // example, density 3 gives 36 px.
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
    }

    @Override
    public void onLoading() {
        setText("正在加载...");
    }

    @Override
    public void onLoadFinish(boolean dataEmpty, boolean hasMore) {
        // Blank while more pages remain; dataEmpty is not read.
        setText(hasMore ? "" : "没有更多了");
    }

    @Override
    public void onWaitToLoadMore(SwipeMenuRecyclerView.LoadMoreListener loadMoreListener) {
        setText("点击加载更多");
        // The tap calls the recycler's listener directly, which starts the next load.
        setOnClickListener(v -> loadMoreListener.onLoadMore());
    }

    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        setText(errorMessage);
    }
}
