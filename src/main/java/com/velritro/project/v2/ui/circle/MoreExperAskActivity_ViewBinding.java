/*
 * ButterKnife binding for MoreExperAskActivity: the constructor finds the two annotated views by
 * id under a root view and writes them into the activity's fields. unbind nulls those fields
 * again.
 */
package com.velritro.project.v2.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MoreExperAskActivity_ViewBinding implements Unbinder {
  private MoreExperAskActivity target;

  @UiThread
  public MoreExperAskActivity_ViewBinding(MoreExperAskActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; a missing id
    // makes findRequiredViewAsType throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreExperAskActivity_ViewBinding(MoreExperAskActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.rv_load_more, "field 'home'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreExperAskActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.home = null;
  }
}
