/*
 * TextView countdown. start turns the wall-clock deadline into an end time on the monotonic
 * elapsedRealtime clock. tick then redraws the whole seconds left and reschedules itself until
 * time runs out, when it shows 0 and calls onStopTick. Detaching from the window removes the
 * pending tick.
 */
package com.velritro.project.widget.downtime.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView that counts down to a deadline, showing the seconds left and telling its listener. */
public class CountdownTextView extends TextView {
    private long deadline;
    /**
     * End time in SystemClock.elapsedRealtime() terms, so wall-clock changes after start do not
     * shift it.
     */
    private long end;
    /**
     * Length fixed at start and passed to onTick as totalTime.
     */
    private long total;
    private CountdownListener listener;
    /**
     * A single Runnable instance, so removeCallbacks cancels what postDelayed scheduled.
     */
    private final Runnable tick = this::tick;

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The deadline, in System.currentTimeMillis() time. */
    public CountdownTextView setCountdownDeadineTime(long deadline) {
        this.deadline = deadline;
        return this;
    }

    public CountdownTextView setCountdownListener(CountdownListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        // Cancels a running countdown so a second start does not leave two tick chains.
        removeCallbacks(tick);
        // A deadline already past gives 0, so the first tick shows 0 and stops at once.
        total = Math.max(0, deadline - System.currentTimeMillis());
        end = SystemClock.elapsedRealtime() + total;
        if (listener != null) {
            listener.onStartTick();
        }
        tick();
    }

    private void tick() {
        long left = end - SystemClock.elapsedRealtime();
        if (left <= 0) {
            setText("0");
            if (listener != null) {
                listener.onStopTick();
            }
            return;
        }
        // Rounds up: 2500 ms left shows 3, and exactly 1000 ms shows 1.
        setText(String.valueOf((left + 999) / 1000));
        if (listener != null) {
            listener.onTick(this, left, total);
        }
        // Waits until the number next changes: with 2500 ms left, 2499 % 1000 + 1 = 500, so the
        // next tick comes at 2000 ms and shows 2.
        postDelayed(tick, Math.min(left, (left - 1) % 1000 + 1));
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
