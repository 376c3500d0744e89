package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout (not served): holds one content view; pulling it down past a header
 * (or autoRefresh) calls onRefresh, and scrolling or dragging its end into view calls onLoadMore, each
 * once until finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final TextView header;
    private final int trigger;
    private final int slop;
    private OnRefreshLoadMoreListener listener;
    private boolean refreshing;
    private boolean loading;
    private boolean dragging;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        trigger = (int) (60 * getResources().getDisplayMetrics().density);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setTextColor(0xFF999999);
        header.setVisibility(INVISIBLE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, trigger));
    }

    /**
     * Returns nothing in this stub, while the library's setter returns the RefreshLayout so that
     * calls can be chained.
     */
    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    /**
     * Returns nothing in this stub, while the library's autoRefresh returns a boolean telling
     * whether a refresh was started.
     */
    public void autoRefresh() {
        if (refreshing || content() == null) {
            return;
        }
        refreshing = true;
        header.setVisibility(VISIBLE);
        header.setText("正在刷新...");
        content().animate().translationY(trigger).setDuration(200);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        release();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // Only clears the loading flag, because this stub draws no footer that would need to be
        // hidden.
        loading = false;
        return this;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    if (dy > 0 && !rv.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        } else if (child instanceof AbsListView) {
            ((AbsListView) child).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int state) {
                }

                @Override
                public void onScroll(AbsListView view, int first, int visible, int total) {
                    if (total > 0 && first + visible >= total && view.canScrollVertically(-1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return startsDrag(e) || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        View content = content();
        if (content == null || startsDrag(e) || !dragging) {
            return content != null;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float offset = Math.max(0, Math.min((e.getY() - downY) / 2, trigger * 2));
            content.setTranslationY(offset);
            header.setText(offset >= trigger ? "释放立即刷新" : "下拉刷新");
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            if (content.getTranslationY() >= trigger) {
                autoRefresh();
            } else {
                release();
            }
        }
        return true;
    }

    /** Tracks a gesture until it turns into a pull-down at the top, or a drag up at the end (load more). */
    private boolean startsDrag(MotionEvent e) {
        View content = content();
        if (content == null || dragging) {
            return false;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = e.getY() - downY;
            if (dy > slop && !refreshing && !content.canScrollVertically(-1)) {
                dragging = true;
                downY += slop;
                header.setVisibility(VISIBLE);
                header.setText("下拉刷新");
                return true;
            }
            if (dy < -slop && !content.canScrollVertically(1)) {
                loadMore();
            }
        }
        return false;
    }

    private void loadMore() {
        if (!loading && !refreshing && listener != null) {
            loading = true;
            listener.onLoadMore(this);
        }
    }

    private void release() {
        View content = content();
        if (content != null) {
            content.animate().translationY(0).setDuration(200).withEndAction(() -> {
                if (!refreshing) {
                    header.setVisibility(INVISIBLE);
                }
            });
        }
    }

    private View content() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }
}
