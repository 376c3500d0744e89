/*
 * Connects a BKDFragment to its list and its pull-to-refresh layout, both found in the supplied
 * view, and disconnects them on unbind.
 */
package com.velritro.project.v3.fragment.bkd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velritro.project.R;

public class BKDFragment_ViewBinding implements Unbinder {
  private BKDFragment target;

  @UiThread
  public BKDFragment_ViewBinding(BKDFragment target, View source) {
    this.target = target;

    target.bkd = Utils.findRequiredViewAsType(source, R.id.rv_bkd, "field 'bkd'", RecyclerView.class);
    // Both ids must be inside source. If the refresh layout is missing, the list is already
    // assigned when the exception leaves the constructor.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BKDFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bkd = null;
    target.smartRefreshLayout = null;
  }
}
