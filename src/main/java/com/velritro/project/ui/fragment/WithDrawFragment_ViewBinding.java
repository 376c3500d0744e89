/*
 * Attaches WithDrawFragment's root list and empty text to the rv_load_more and tv_empty_collect
 * views of the inflated layout and nulls both on unbind. Each lookup throws if its view is missing
 * or has the wrong type.
 */
package com.velritro.project.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class WithDrawFragment_ViewBinding implements Unbinder {
  private WithDrawFragment target;

  @UiThread
  public WithDrawFragment_ViewBinding(WithDrawFragment target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.rv_load_more, "field 'root'", SwipeMenuRecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.tv_empty_collect, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawFragment target = this.target;
    // Nulling target makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.empty = null;
  }
}
