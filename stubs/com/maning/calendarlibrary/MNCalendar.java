package com.maning.calendarlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

/** Stand-in for MNCalendar (not served): a month calendar on which a tap selects the day (getDate). */
public class MNCalendar extends CalendarView {
    public MNCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
