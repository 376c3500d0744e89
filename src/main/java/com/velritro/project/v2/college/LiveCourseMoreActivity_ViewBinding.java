/*
 * Connects LiveCourseMoreActivity's content and empty fields to the views with IDs rv_free_content
 * and tv_empty_collect. Each lookup fails at once if the view is missing or has the wrong type.
 * unbind clears both fields, and it may be called only once.
 */
package com.velritro.project.v2.college;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class LiveCourseMoreActivity_ViewBinding implements Unbinder {
  private LiveCourseMoreActivity target;

  @UiThread
  public LiveCourseMoreActivity_ViewBinding(LiveCourseMoreActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before
    // this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCourseMoreActivity_ViewBinding(LiveCourseMoreActivity target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.rv_free_content, "field 'content'", SwipeMenuRecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.tv_empty_collect, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCourseMoreActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.empty = null;
  }
}
