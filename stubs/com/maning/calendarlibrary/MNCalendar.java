/*
 * Rebuilds the whole month grid on every change: a header row of weekday names, then rows of seven
 * cells padded with blanks, with dates held as yyyy-MM-dd strings so that text order matches date
 * order.
 */
package com.maning.calendarlibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for the MNCalendar library (not served): a month grid with ‹ › to change the month; marked
 * dates (yyyy-MM-dd) are shown in orange, the chosen day in blue, and a tap on a day chooses it and reports
 * its date; days before the minimum date are grey and can't be chosen.
 */
public class MNCalendar extends LinearLayout {
    /** Receives the tapped day as yyyy-MM-dd. */
    public interface OnDateClickListener {
        void onDateClick(String date);
    }

    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final TextView month;
    private final LinearLayout days;
    private LinearLayout week;
    private final Calendar shown = Calendar.getInstance();
    private final Set<String> marked = new HashSet<>();
    private String selected = DAY.format(shown.getTime());
    private OnDateClickListener listener;
    private String min = "";

    public MNCalendar(Context context) {
        this(context, null);
    }

    public MNCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        shown.set(Calendar.DAY_OF_MONTH, 1);
        LinearLayout head = new LinearLayout(context);
        head.addView(cell("‹", v -> move(-1)), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        month = cell("", null);
        head.addView(month, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        head.addView(cell("›", v -> move(1)), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(head);
        days = new LinearLayout(context);
        days.setOrientation(VERTICAL);
        addView(days);
        show();
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.listener = listener;
    }

    public void setMarkedDates(Collection<String> dates) {
        marked.clear();
        marked.addAll(dates);
        show();
    }

    /** The chosen day, in milliseconds. */
    public long getDate() {
        try {
            return DAY.parse(selected).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setMinDate(long minDate) {
        min = DAY.format(minDate);
        show();
    }

    private void move(int months) {
        shown.add(Calendar.MONTH, months);
        show();
    }

    private void show() {
        month.setText(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(shown.getTime()));
        days.removeAllViews();
        week = null;
        for (String w : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            add(cell(w, null));
        }
        // DAY_OF_WEEK of the first is 1 for Sunday, so a month starting on a Wednesday (4) gets
        // three blank cells before day 1.
        for (int i = 1; i < shown.get(Calendar.DAY_OF_WEEK); i++) {
            add(cell("", null));
        }
        Calendar day = (Calendar) shown.clone();
        for (int d = 1; d <= shown.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            day.set(Calendar.DAY_OF_MONTH, d);
            String date = DAY.format(day.getTime());
            boolean early = date.compareTo(min) < 0;
            TextView cell = cell(String.valueOf(d), early ? null : v -> {
                selected = date;
                show();
                if (listener != null) {
                    listener.onDateClick(date);
                }
            });
            cell.setTag(date);
            cell.setTextColor(date.equals(selected) ? Color.WHITE : marked.contains(date) ? 0xFFFF7043 : early ? 0xFFCCCCCC : 0xFF333333);
            if (date.equals(selected)) {
                cell.setBackgroundColor(0xFF1E88E5);
            }
            add(cell);
        }
        while (week.getChildCount() < 7) {
            add(cell("", null));
        }
    }

    /** Adds a cell to the current week row, starting a new row every seven cells. */
    private void add(TextView cell) {
        if (week == null || week.getChildCount() == 7) {
            week = new LinearLayout(getContext());
            days.addView(week);
        }
        week.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    private TextView cell(String text, OnClickListener click) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 12, 0, 12);
        cell.setOnClickListener(click);
        return cell;
    }
}
