package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the app's own SlidingTabLayoutN variant (not served): the same tab strip as SlidingTabLayout. */
public class SlidingTabLayoutN extends SlidingTabLayout {
    public SlidingTabLayoutN(Context context) {
        super(context);
    }

    public SlidingTabLayoutN(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
