package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the MarqueeView library's item factory (not served): makes one view per data item. */
public abstract class MarqueeFactory<V extends View, E> {
    protected final Context mContext;
    final List<E> data = new ArrayList<>();
    final List<V> views = new ArrayList<>();

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    protected abstract V generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        this.data.clear();
        views.clear();
        for (E e : data) {
            this.data.add(e);
            views.add(generateMarqueeItemView(e));
        }
    }
}
