/*
 * Ties DrVideoListActivity's video and title fields to views in its layout, and later detaches
 * them. The one-argument constructor searches the activity's window decor view. The two-argument
 * form looks up each id in source and fails if a view is missing or has the wrong type.
 */
package com.velritro.project.v2.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class DrVideoListActivity_ViewBinding implements Unbinder {
  private DrVideoListActivity target;

  @UiThread
  public DrVideoListActivity_ViewBinding(DrVideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrVideoListActivity_ViewBinding(DrVideoListActivity target, View source) {
    this.target = target;

    target.video = Utils.findRequiredViewAsType(source, R.id.srv_home_video, "field 'video'", SwipeMenuRecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrVideoListActivity target = this.target;
    // A second unbind, or one after clearing, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video = null;
    target.title = null;
  }
}
