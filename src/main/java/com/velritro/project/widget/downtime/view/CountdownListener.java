package com.velritro.project.widget.downtime.view;

/** Callbacks of a CountdownTextView: start, each second's tick, and the end. */
public interface CountdownListener {
    void onStartTick();

    void onStopTick();

    void onTick(CountdownTextView view, long leftTime, long totalTime);
}
