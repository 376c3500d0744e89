/*
 * Flips through the factory's item views every three seconds; a tap reports the displayed item's
 * view, data and index to the listener.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import com.gongwen.marqueen.util.OnItemClickListener;

/** Stand-in for the MarqueeView library's view (not served): a ViewFlipper that shows the factory's items one after another; a tap reports the shown item. */
public class MarqueeView<V extends View, E> extends ViewFlipper {
    private MarqueeFactory<V, E> factory;
    private OnItemClickListener<V, E> listener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setOnClickListener(v -> {
            int i = getDisplayedChild();
            if (listener != null && factory != null && i < factory.views.size()) {
                listener.onItemClickListener(factory.views.get(i), factory.data.get(i), i);
            }
        });
    }

    public void setMarqueeFactory(MarqueeFactory<V, E> factory) {
        this.factory = factory;
        removeAllViews();
        for (V v : factory.views) {
            addView(v);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<V, E> listener) {
        this.listener = listener;
    }

    public void setInAndOutAnim(int in, int out) {
        setInAnimation(getContext(), in);
        setOutAnimation(getContext(), out);
    }
}
