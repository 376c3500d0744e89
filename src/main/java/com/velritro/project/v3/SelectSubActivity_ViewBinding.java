/*
 * Finds the list, next text and back image of a SelectSubActivity inside a view tree and writes
 * them into the activity's fields. unbind nulls those fields again. The one-argument constructor
 * searches the whole window, and each binding can be unbound only once.
 */
package com.velritro.project.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;

public class SelectSubActivity_ViewBinding implements Unbinder {
  private SelectSubActivity target;

  @UiThread
  public SelectSubActivity_ViewBinding(SelectSubActivity target) {
    // The search root is the window's decor view, so the content view must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSubActivity_ViewBinding(SelectSubActivity target, View source) {
    this.target = target;

    target.select = Utils.findRequiredViewAsType(source, R.id.rv_select_content, "field 'select'", RecyclerView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.sub_next, "field 'next'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_select_sub_back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSubActivity target = this.target;
    // Target is cleared just after this check, so a second unbind call throws here instead of
    // resetting the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select = null;
    target.next = null;
    target.back = null;
  }
}
