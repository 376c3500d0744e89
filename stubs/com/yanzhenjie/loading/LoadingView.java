package com.yanzhenjie.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for com.yanzhenjie:loading (not served), which recyclerview-swipe's load-more footer
 * shows while a page loads: three dots in the colours it is given.
 */
public class LoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors = {0xFF999999, 0xFF999999, 0xFF999999};

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumWidth((int) (48 * getResources().getDisplayMetrics().density));
        setMinimumHeight((int) (16 * getResources().getDisplayMetrics().density));
    }

    public void setCircleColors(int r, int g, int b) {
        colors = new int[]{r, g, b};
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws the three dots standing still, with no animation, unlike the library's view, which
        // animates them.
        float radius = getHeight() / 4f;
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawCircle(getWidth() * (i + 1) / 4f, getHeight() / 2f, radius, paint);
        }
    }
}
