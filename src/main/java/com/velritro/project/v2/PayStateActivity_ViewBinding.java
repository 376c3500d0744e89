/*
 * Binds PayStateActivity's payment status image and text to views by id and releases them on
 * unbind, using the activity window's decor view as the default search root.
 */
package com.velritro.project.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;

public class PayStateActivity_ViewBinding implements Unbinder {
  private PayStateActivity target;

  @UiThread
  public PayStateActivity_ViewBinding(PayStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayStateActivity_ViewBinding(PayStateActivity target, View source) {
    this.target = target;

    // Both views are required: a missing id or a wrong type makes the constructor throw before the
    // binding is complete.
    target.payShow = Utils.findRequiredViewAsType(source, R.id.iv_pay_success, "field 'payShow'", ImageView.class);
    target.payState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'payState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here the activity must not use payShow or payState, which are now null.
    target.payShow = null;
    target.payState = null;
  }
}
