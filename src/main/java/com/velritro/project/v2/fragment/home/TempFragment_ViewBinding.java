/*
 * Binds TempFragment's text field to the tv_empty view of the given layout and clears it again on
 * unbind. The constructor fails if that view is missing or is not a TextView. A second unbind
 * throws because the target is already cleared.
 */
package com.velritro.project.v2.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;

public class TempFragment_ViewBinding implements Unbinder {
  private TempFragment target;

  @UiThread
  public TempFragment_ViewBinding(TempFragment target, View source) {
    this.target = target;

    target.empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TempFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty = null;
  }
}
