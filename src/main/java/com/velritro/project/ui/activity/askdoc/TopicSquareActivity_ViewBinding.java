/*
 * Connects TopicSquareActivity's recycler view and title fields to views under a root view and
 * nulls them on unbind. The one-argument constructor uses the window's decor view as the root.
 */
package com.velritro.project.ui.activity.askdoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class TopicSquareActivity_ViewBinding implements Unbinder {
  private TopicSquareActivity target;

  @UiThread
  public TopicSquareActivity_ViewBinding(TopicSquareActivity target) {
    // The decor view holds these ids only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicSquareActivity_ViewBinding(TopicSquareActivity target, View source) {
    this.target = target;

    // The lookup throws if topic_squre_rv is absent or is not a SwipeMenuRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.topic_squre_rv, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicSquareActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is released before the fields are cleared.
    this.target = null;

    target.recyclerView = null;
    target.title = null;
  }
}
