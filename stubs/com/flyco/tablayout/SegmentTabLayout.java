package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Stand-in for FlycoTabLayout's SegmentTabLayout (not served): the tab strip of SlidingTabLayout filled
 * from an array of titles, reporting taps to its OnTabSelectListener.
 */
public class SegmentTabLayout extends SlidingTabLayout {
    public SegmentTabLayout(Context context) {
        super(context);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(String[] titles) {
        setTabs(titles);
        setCurrentTab(Math.min(getCurrentTab(), titles.length - 1));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
