/*
 * Connects MoreCourseActivity's content and title fields to the views with IDs rv_load_more and
 * tv_title_name. Each lookup fails at once if the view is missing or has the wrong type. unbind
 * clears both fields, and it may be called only once.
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

public class MoreCourseActivity_ViewBinding implements Unbinder {
  private MoreCourseActivity target;

  @UiThread
  public MoreCourseActivity_ViewBinding(MoreCourseActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreCourseActivity_ViewBinding(MoreCourseActivity target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.rv_load_more, "field 'content'", SwipeMenuRecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreCourseActivity target = this.target;
    // Guards against a second unbind, which would otherwise be silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.title = null;
  }
}
