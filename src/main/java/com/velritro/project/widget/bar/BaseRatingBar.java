package com.velritro.project.widget.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** Star rating: the stars a tap or drag sets (getRating). */
public class BaseRatingBar extends RatingBar {
    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
