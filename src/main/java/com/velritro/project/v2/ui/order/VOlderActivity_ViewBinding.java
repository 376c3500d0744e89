/*
 * Binds VOlderActivity's search text view and its SegmentTabLayout. The one-argument constructor
 * uses the activity window's decor view as the root, so the lookups succeed only once the layout
 * holding these ids is in the window. unbind nulls both fields and the target.
 */
package com.velritro.project.v2.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.velritro.project.R;

public class VOlderActivity_ViewBinding implements Unbinder {
  private VOlderActivity target;

  @UiThread
  public VOlderActivity_ViewBinding(VOlderActivity target) {
    // The decor view holds the whole window hierarchy, so ids anywhere in the activity's content
    // are found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VOlderActivity_ViewBinding(VOlderActivity target, View source) {
    this.target = target;

    target.search = Utils.findRequiredViewAsType(source, R.id.tv_manager_search, "field 'search'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.shop_manager_top, "field 'top'", SegmentTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VOlderActivity target = this.target;
    // The target is cleared below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.top = null;
  }
}
