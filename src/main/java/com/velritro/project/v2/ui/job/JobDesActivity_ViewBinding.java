/*
 * Connects the nine annotated view fields of JobDesActivity, including the LabelsView, to their
 * layout ids and releases them on unbind.
 */
package com.velritro.project.v2.ui.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.velritro.project.widget.LabelsView;

public class JobDesActivity_ViewBinding implements Unbinder {
  private JobDesActivity target;

  @UiThread
  public JobDesActivity_ViewBinding(JobDesActivity target) {
    // Binds against the window's decor view, so it expects the activity's layout to be in place
    // before it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobDesActivity_ViewBinding(JobDesActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // named class. A layout change that drops or retypes one of these ids therefore fails here, at
    // bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_job_des_time, "field 'time'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_job_des_name, "field 'name'", TextView.class);
    target.salary = Utils.findRequiredViewAsType(source, R.id.tv_job_des_salary, "field 'salary'", TextView.class);
    target.hospital = Utils.findRequiredViewAsType(source, R.id.tv_job_des_hospital, "field 'hospital'", TextView.class);
    target.require = Utils.findRequiredViewAsType(source, R.id.tv_job_des_require, "field 'require'", TextView.class);
    target.welfare = Utils.findRequiredViewAsType(source, R.id.job_des_welfare, "field 'welfare'", LabelsView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.tv_job_des_info, "field 'info'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tv_job_des_address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobDesActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the activity drop its view references after unbind.
    target.title = null;
    target.time = null;
    target.name = null;
    target.salary = null;
    target.hospital = null;
    target.require = null;
    target.welfare = null;
    target.info = null;
    target.address = null;
  }
}
