/*
 * Connects the title view and the publish-job list of MyPublishJobActivity to their layout ids and
 * clears them on unbind.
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

public class MyPublishJobActivity_ViewBinding implements Unbinder {
  private MyPublishJobActivity target;

  @UiThread
  public MyPublishJobActivity_ViewBinding(MyPublishJobActivity target) {
    // Searches for the views from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPublishJobActivity_ViewBinding(MyPublishJobActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    // Throws if rv_publish_job is absent or is not a SwipeMenuRecyclerView.
    target.job = Utils.findRequiredViewAsType(source, R.id.rv_publish_job, "field 'job'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPublishJobActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.job = null;
  }
}
