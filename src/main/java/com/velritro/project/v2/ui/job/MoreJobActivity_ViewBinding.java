/*
 * Connects the title view and the job list of MoreJobActivity to their layout ids and clears them
 * on unbind.
 */
package com.velritro.project.v2.ui.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MoreJobActivity_ViewBinding implements Unbinder {
  private MoreJobActivity target;

  @UiThread
  public MoreJobActivity_ViewBinding(MoreJobActivity target) {
    // Uses the window's decor view as the root searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreJobActivity_ViewBinding(MoreJobActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    // Throws if rv_job_more is missing or is not a SwipeMenuRecyclerView.
    target.recruit = Utils.findRequiredViewAsType(source, R.id.rv_job_more, "field 'recruit'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreJobActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recruit = null;
  }
}
