/*
 * Binds the two views SVideoFragment uses, the video list and its pull-to-refresh layout, from the
 * fragment's root view, and clears them again on unbind; unbind may run only once for each
 * binding.
 */
package com.velritro.project.v2.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SVideoFragment_ViewBinding implements Unbinder {
  private SVideoFragment target;

  @UiThread
  public SVideoFragment_ViewBinding(SVideoFragment target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another type, so the layout must
    // hold both views.
    target.video = Utils.findRequiredViewAsType(source, R.id.srv_home_video, "field 'video'", SwipeMenuRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video = null;
    target.refreshLayout = null;
  }
}
