package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the app's own SlidingTabLayoutY variant (not served): the same tab strip as SlidingTabLayout. */
public class SlidingTabLayoutY extends SlidingTabLayout {
    public SlidingTabLayoutY(Context context) {
        super(context);
    }

    public SlidingTabLayoutY(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
