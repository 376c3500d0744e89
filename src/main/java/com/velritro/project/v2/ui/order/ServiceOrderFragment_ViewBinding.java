/*
 * Binds ServiceOrderFragment's title text view, its SwipeMenuRecyclerView and its empty-text view.
 * The constructor finds each by id under the given root and assigns it to the fragment's field.
 * unbind nulls those fields and drops the target.
 */
package com.velritro.project.v2.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ServiceOrderFragment_ViewBinding implements Unbinder {
  private ServiceOrderFragment target;

  @UiThread
  public ServiceOrderFragment_ViewBinding(ServiceOrderFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    // The lookup throws, naming the field, if the id is absent or the view is not a
    // SwipeMenuRecyclerView.
    target.serviceOrder = Utils.findRequiredViewAsType(source, R.id.rv_so, "field 'serviceOrder'", SwipeMenuRecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.tv_empty_so, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceOrderFragment target = this.target;
    // The target is nulled below, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.serviceOrder = null;
    target.empty = null;
  }
}
