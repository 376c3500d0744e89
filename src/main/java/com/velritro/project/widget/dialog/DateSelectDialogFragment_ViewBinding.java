/*
 * Wires a DateSelectDialogFragment to its inflated view. Five fields are looked up by id and
 * assigned straight onto the target, and three clickable views all forward to the target's
 * dataClick, which must tell them apart by the clicked view. The constructor does all the binding
 * and unbind undoes it once; the held view references exist so unbind can detach their listeners.
 */
package com.velritro.project.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velritro.project.R;

public class DateSelectDialogFragment_ViewBinding implements Unbinder
{
    private DateSelectDialogFragment target;

    private View viewDataClose;

    private View viewDataCalendar;

    private View viewSubmitData;

    @UiThread
    public DateSelectDialogFragment_ViewBinding(final DateSelectDialogFragment target, View source)
    {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has a different type, so a
        // layout missing any of these ids fails here rather than later.
        target.today = Utils.findRequiredViewAsType(source, R.id.tv_data_today, "field 'today'", TextView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_data, "field 'radioGroup'", RadioGroup.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'recyclerView'", RecyclerView.class);
        target.currentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'currentTime'", TextView.class);
        target.morning = Utils.findRequiredViewAsType(source, R.id.rb_m, "field 'morning'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.tv_data_close, "method 'dataClick'");
        viewDataClose = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable runnable has been
        // posted back, so a quick double tap reaches dataClick once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.dataClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_data_calendar, "method 'dataClick'");
        viewDataCalendar = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.dataClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_submit_data, "method 'dataClick'");
        viewSubmitData = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.dataClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // target doubles as the bound flag: a second unbind finds it null and throws instead of
        // touching already-cleared views.
        DateSelectDialogFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.today = null;
        target.radioGroup = null;
        target.recyclerView = null;
        target.currentTime = null;
        target.morning = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // closures pointing at the fragment.
        viewDataClose.setOnClickListener(null);
        viewDataClose = null;
        viewDataCalendar.setOnClickListener(null);
        viewDataCalendar = null;
        viewSubmitData.setOnClickListener(null);
        viewSubmitData = null;
    }
}
