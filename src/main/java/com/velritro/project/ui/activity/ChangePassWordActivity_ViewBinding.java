/*
 * Binds ChangePassWordActivity's annotated fields to views found under a root view, and routes
 * clicks on the code, submit and back views to changeClick through debouncing listeners. The three
 * clickable views are kept so that unbind can detach their listeners. unbind nulls every bound
 * field and throws if it is called a second time.
 */
package com.velritro.project.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.velritro.project.widget.downtime.view.CountdownTextView;

public class ChangePassWordActivity_ViewBinding implements Unbinder {
  private ChangePassWordActivity target;

  private View codeView;

  private View submitView;

  private View backView;

  @UiThread
  public ChangePassWordActivity_ViewBinding(ChangePassWordActivity target) {
    // The one-argument form uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePassWordActivity_ViewBinding(final ChangePassWordActivity target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.et_change_pw_phone, "field 'phone'", EditText.class);
    // The code view is both a field and a click source, so it is looked up once, cast for the
    // field and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_change_pw_code, "field 'code' and method 'changeClick'");
    target.code = Utils.castView(view, R.id.tv_change_pw_code, "field 'code'", TextView.class);
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeClick(p0);
      }
    });
    // A missing or wrongly typed view makes these lookups throw, leaving later fields unset.
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.et_change_pw_code, "field 'inputCode'", EditText.class);
    target.pw = Utils.findRequiredViewAsType(source, R.id.et_change_new_pw, "field 'pw'", EditText.class);
    target.pwAdagin = Utils.findRequiredViewAsType(source, R.id.et_change_pw_again, "field 'pwAdagin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_change_pw_submit, "field 'submit' and method 'changeClick'");
    target.submit = Utils.castView(view, R.id.tv_change_pw_submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeClick(p0);
      }
    });
    target.downtime = Utils.findRequiredViewAsType(source, R.id.tv_downtime, "field 'downtime'", CountdownTextView.class);
    // The back view has no field; it is looked up only to attach the click handler and keep it for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_change_pw_back, "method 'changeClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePassWordActivity target = this.target;
    // Clearing target first makes a repeated call fail with IllegalStateException before any view
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.code = null;
    target.inputCode = null;
    target.pw = null;
    target.pwAdagin = null;
    target.submit = null;
    target.downtime = null;

    codeView.setOnClickListener(null);
    codeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
