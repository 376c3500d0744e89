package com.gongwen.marqueen.util;

/** Stand-in for the MarqueeView library's item click callback (not served): the tapped item's view, data and index. */
public interface OnItemClickListener<V, E> {
    void onItemClickListener(V view, E data, int position);
}
