/*
 * Binds CollegeOrderFragment's views. The constructor finds the recycler view and the empty-text
 * view by id under the given root and stores them in the fragment's fields. unbind nulls those
 * fields and the target.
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

public class CollegeOrderFragment_ViewBinding implements Unbinder {
  private CollegeOrderFragment target;

  @UiThread
  public CollegeOrderFragment_ViewBinding(CollegeOrderFragment target, View source) {
    this.target = target;

    // If the id is absent or has another type, this throws, naming the field in its message.
    target.college = Utils.findRequiredViewAsType(source, R.id.rv_load_more, "field 'college'", SwipeMenuRecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.tv_empty_collect, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeOrderFragment target = this.target;
    // The target is cleared below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.college = null;
    target.empty = null;
  }
}
