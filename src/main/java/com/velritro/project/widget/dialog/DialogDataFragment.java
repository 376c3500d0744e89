/*
 * Calendar dialog with no presenter. initEvent sets the calendar's lower bound to the current
 * time. The click handler reports the selected date, as yyyy-MM-dd, to the listener when the
 * submit view is tapped. Every click routed to it, submit or not, dismisses the dialog.
 */
package com.velritro.project.widget.dialog;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.maning.calendarlibrary.MNCalendar;
import com.velritro.project.R;
import com.velritro.project.base.BasePresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Calendar for a booking: 确定 reports the chosen day (yyyy-MM-dd) to the listener; days before today cannot be chosen. */
public class DialogDataFragment extends BaseDialogFragment {
    @BindView(R.id.calendar_dingdan)
    MNCalendar mnCalendar;
    private OnDateListener listener;

    public interface OnDateListener {
        void onDate(String date);
    }

    public void setListener(OnDateListener listener) {
        this.listener = listener;
    }

    void calendarClick(View view) {
        if (view.getId() == R.id.bt_submit_data && listener != null) {
            // getDate is wrapped in a Date, so its value is read as epoch milliseconds.
            listener.onDate(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(mnCalendar.getDate())));
        }
        dismiss();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void setSubView() {
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_data;
    }

    @Override
    protected void onCancel() {
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initEvent() {
        // One second before the current time, used as the lower bound for dates that can be
        // picked.
        mnCalendar.setMinDate(System.currentTimeMillis() - 1000);
    }
}
