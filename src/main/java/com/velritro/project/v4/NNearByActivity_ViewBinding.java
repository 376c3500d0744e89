/*
 * Binds NNearByActivity's title, pager and top list, using the same two content ids as
 * NearByFragment plus a title, and clears them on unbind. The single-argument constructor searches
 * the activity's decor view.
 */
package com.velritro.project.v4;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;

public class NNearByActivity_ViewBinding implements Unbinder {
  private NNearByActivity target;

  @UiThread
  public NNearByActivity_ViewBinding(NNearByActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NNearByActivity_ViewBinding(NNearByActivity target, View source) {
    this.target = target;

    // The title shares the tv_title_name id with LiveTypeActivity, and each activity resolves it
    // within its own window.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.vp_nearby_content, "field 'content'", ViewPager.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.rv_nearby_top, "field 'top'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NNearByActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, target is null, so any repeated unbind throws.
    this.target = null;

    target.name = null;
    target.content = null;
    target.top = null;
  }
}
