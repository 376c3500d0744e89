/*
 * Connects the six annotated fields of ApplyJobActivity to views in its layout and clears them
 * again on unbind.
 */
package com.velritro.project.v2.ui.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;

public class ApplyJobActivity_ViewBinding implements Unbinder {
  private ApplyJobActivity target;

  @UiThread
  public ApplyJobActivity_ViewBinding(ApplyJobActivity target) {
    // Looks the views up under the activity window's decor view, so the content layout must
    // already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyJobActivity_ViewBinding(ApplyJobActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has a different type, and the message
    // names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.et_apply_job_position, "field 'position'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.et_apply_job_name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.et_apply_job_phone, "field 'phone'", EditText.class);
    target.exper = Utils.findRequiredViewAsType(source, R.id.et_apply_job_exper, "field 'exper'", EditText.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.tv_title_edit, "field 'edit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyJobActivity target = this.target;
    // A second unbind is rejected with IllegalStateException, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.position = null;
    target.name = null;
    target.phone = null;
    target.exper = null;
    target.edit = null;
  }
}
