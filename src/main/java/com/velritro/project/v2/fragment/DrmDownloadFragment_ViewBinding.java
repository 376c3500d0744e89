/*
 * Binds DrmDownloadFragment's recyclerView field to the rv_drm_download view, failing with an
 * exception if that view is absent or not a SwipeMenuRecyclerView. unbind nulls the field and the
 * stored target, and a second call throws IllegalStateException.
 */
package com.velritro.project.v2.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class DrmDownloadFragment_ViewBinding implements Unbinder {
  private DrmDownloadFragment target;

  @UiThread
  public DrmDownloadFragment_ViewBinding(DrmDownloadFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_drm_download, "field 'recyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrmDownloadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
