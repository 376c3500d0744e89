/*
 * Binds a RefundDialog's recyclerView and empty text fields to views found by id in the given
 * source view, with no click handlers. unbind nulls both fields and throws if called a second
 * time.
 */
package com.velritro.project.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;

public class RefundDialog_ViewBinding implements Unbinder {
  private RefundDialog target;

  @UiThread
  public RefundDialog_ViewBinding(RefundDialog target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_collect, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.tv_empty_collect, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.empty = null;
  }
}
