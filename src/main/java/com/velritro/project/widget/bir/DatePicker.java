/*
 * Wraps three NumberPickers in a Dialog and keeps them inside the range from start to end. Each
 * change to the year or month wheel, to the range or to the selection runs limit, which recomputes
 * the month and day bounds from the current year and month. Wheel listeners get an index counted
 * from each wheel's minimum. The confirm button closes the dialog, then reports zero-padded
 * strings.
 */
package com.velritro.project.widget.bir;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.velritro.project.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year / month / day wheels in a dialog, kept inside a date range; 确定 reports the date as
 * "yyyy", "MM", "dd".
 */
public class DatePicker {
    private final Dialog dialog;
    private final View root;
    private final TextView title;
    private final NumberPicker year, month, day;
    /**
     * Year, month and day, with the month counted from 1 as the month wheel shows it; limit
     * derives Calendar's 0-based month.
     */
    private int[] start = {1900, 1, 1};
    private int[] end = {2100, 12, 31};
    private boolean resetWhileWheel = true;
    private OnYearMonthDayPickListener pickListener;
    private OnWheelListener wheelListener;

    public DatePicker(Activity activity) {
        dialog = new Dialog(activity);
        root = LayoutInflater.from(activity).inflate(R.layout.circle_date_picker, null);
        dialog.setContentView(root);
        title = root.findViewById(R.id.circle_date_title);
        year = root.findViewById(R.id.circle_date_year);
        month = root.findViewById(R.id.circle_date_month);
        day = root.findViewById(R.id.circle_date_day);
        year.setOnValueChangedListener((p, o, n) -> {
            // With reset on, the month moves to its current minimum before limit narrows it. Order
            // matters, because limit reads month.getValue() to set the day range.
            if (resetWhileWheel) month.setValue(month.getMinValue());
            limit();
            // Index counted from the range's start year: start 1900 and year 1990 give 90.
            if (wheelListener != null) wheelListener.onYearWheeled(n - start[0], getSelectedYear());
        });
        month.setOnValueChangedListener((p, o, n) -> {
            if (resetWhileWheel) day.setValue(day.getMinValue());
            limit();
            if (wheelListener != null) wheelListener.onMonthWheeled(n - month.getMinValue(), getSelectedMonth());
        });
        day.setOnValueChangedListener((p, o, n) -> {
            if (wheelListener != null) wheelListener.onDayWheeled(n - day.getMinValue(), getSelectedDay());
        });
        root.findViewById(R.id.circle_date_cancel).setOnClickListener(v -> dialog.dismiss());
        root.findViewById(R.id.circle_date_ok).setOnClickListener(v -> {
            dialog.dismiss();
            if (pickListener != null) pickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        });
        // Applies the default range, 1900-01-01 to 2100-12-31, before anything is shown.
        limit();
    }

    /** Bounds the month and day wheels by the range and the month's length. */
    private void limit() {
        year.setMinValue(start[0]);
        year.setMaxValue(end[0]);
        int y = year.getValue();
        // Example: a range starting 2000-03-15 with year 2000 gives months 3 to 12 and, in March,
        // days 15 to 31.
        month.setMinValue(y == start[0] ? start[1] : 1);
        month.setMaxValue(y == end[0] ? end[1] : 12);
        int m = month.getValue();
        Calendar c = Calendar.getInstance();
        // Pinned to the first of the selected month so getActualMaximum returns its length, such
        // as 29 for a leap-year February and 28 otherwise.
        c.set(y, m - 1, 1);
        day.setMinValue(y == start[0] && m == start[1] ? start[2] : 1);
        day.setMaxValue(y == end[0] && m == end[1] ? end[2] : c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    /** Whether the three wheels share the width equally. */
    public void setUseWeight(boolean useWeight) {
        for (View wheel : new View[]{year, month, day}) {
            // Expects the wheels to sit in a LinearLayout. Weight 1 with width 0 splits the width
            // equally; weight 0 with wrap_content sizes each wheel to its content.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) wheel.getLayoutParams();
            lp.weight = useWeight ? 1 : 0;
            lp.width = useWeight ? 0 : LinearLayout.LayoutParams.WRAP_CONTENT;
        }
    }

    public void setTopPadding(int px) {
        root.setPadding(root.getPaddingLeft(), px, root.getPaddingRight(), root.getPaddingBottom());
    }

    public void setRangeStart(int y, int m, int d) {
        start = new int[]{y, m, d};
        limit();
    }

    public void setRangeEnd(int y, int m, int d) {
        end = new int[]{y, m, d};
        limit();
    }

    public void setSelectedItem(int y, int m, int d) {
        // limit runs between steps so the month is set against that year's month bounds and the
        // day against that month's length.
        year.setValue(y);
        limit();
        month.setValue(m);
        limit();
        day.setValue(d);
    }

    /** Whether turning the year (month) wheel sets the later wheels back to their first value. */
    public void setResetWhileWheel(boolean reset) {
        resetWhileWheel = reset;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        pickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        wheelListener = listener;
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public String getSelectedYear() {
        return String.valueOf(year.getValue());
    }

    public String getSelectedMonth() {
        // Two digits with a leading zero, so month 3 becomes "03"; Locale.US keeps ASCII digits.
        return String.format(Locale.US, "%02d", month.getValue());
    }

    public String getSelectedDay() {
        return String.format(Locale.US, "%02d", day.getValue());
    }

    public void show() {
        dialog.show();
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
