/*
 * Wires InputInfoActivity's views for ButterKnife: it looks up the name, description, title and
 * upload views in the given root, and routes clicks on the upload button and the back icon to
 * uploadClick. unbind nulls the fields, removes both click listeners and drops its own view
 * references. It may be called only once.
 */
package com.velritro.project.v2.record.upload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.velritro.project.widget.ActionProcessButton;

public class InputInfoActivity_ViewBinding implements Unbinder {
  private InputInfoActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View uploadView;

  private View backView;

  @UiThread
  public InputInfoActivity_ViewBinding(InputInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputInfoActivity_ViewBinding(InputInfoActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.sv_input_name, "field 'name'", EditText.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.et_sv_des, "field 'des'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sv_upload, "field 'upload' and method 'uploadClick'");
    target.upload = Utils.castView(view, R.id.sv_upload, "field 'upload'", ActionProcessButton.class);
    uploadView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous one
    // has been handled and the main thread has moved on, so a quick double tap reaches uploadClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadClick(p0);
      }
    });
    // The back icon has no field, only the click route, so the only reference to it is backView.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'uploadClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.des = null;
    target.title = null;
    target.upload = null;

    uploadView.setOnClickListener(null);
    uploadView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
