/*
 * Binds MyCourseBuyFragment's course and empty fields to the views with ids rv_load_more and
 * tv_empty_collect in source, failing if either view is missing or has the wrong type. unbind sets
 * both fields and the stored target to null. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.velritro.project.v2.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyCourseBuyFragment_ViewBinding implements Unbinder {
  private MyCourseBuyFragment target;

  @UiThread
  public MyCourseBuyFragment_ViewBinding(MyCourseBuyFragment target, View source) {
    this.target = target;

    target.course = Utils.findRequiredViewAsType(source, R.id.rv_load_more, "field 'course'", SwipeMenuRecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.tv_empty_collect, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so its fields can still be cleared after this.target
    // is set to null.
    MyCourseBuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.course = null;
    target.empty = null;
  }
}
