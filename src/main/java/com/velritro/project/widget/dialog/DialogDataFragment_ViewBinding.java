/*
 * Binds a DialogDataFragment to its view. The calendar widget is looked up by id into the target's
 * mnCalendar field, and the submit and close views both forward debounced clicks to the target's
 * calendarClick, which distinguishes them by the clicked view. unbind reverses this once; a second
 * call throws.
 */
package com.velritro.project.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.maning.calendarlibrary.MNCalendar;
import com.velritro.project.R;

public class DialogDataFragment_ViewBinding implements Unbinder
{
    private DialogDataFragment target;

    private View viewSubmitData;

    private View viewDataClose;

    @UiThread
    public DialogDataFragment_ViewBinding(final DialogDataFragment target, View source)
    {
        this.target = target;

        View view;
        // Throws if calendar_dingdan is missing or is not an MNCalendar, so the layout must
        // contain that view.
        target.mnCalendar = Utils.findRequiredViewAsType(source, R.id.calendar_dingdan, "field 'mnCalendar'", MNCalendar.class);
        view = Utils.findRequiredView(source, R.id.bt_submit_data, "method 'calendarClick'");
        viewSubmitData = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.calendarClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_data_close, "method 'calendarClick'");
        viewDataClose = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.calendarClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        DialogDataFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mnCalendar = null;

        // Clearing each listener before dropping its reference stops the views from keeping the
        // anonymous listeners, and through them the fragment, reachable.
        viewSubmitData.setOnClickListener(null);
        viewSubmitData = null;
        viewDataClose.setOnClickListener(null);
        viewDataClose = null;
    }
}
