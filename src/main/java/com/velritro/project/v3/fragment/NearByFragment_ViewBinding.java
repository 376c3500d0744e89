/*
 * Fills a NearByFragment's pager and top list from the given view and nulls them on unbind, so the
 * fragment keeps no references to views after unbinding.
 */
package com.velritro.project.v3.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;

public class NearByFragment_ViewBinding implements Unbinder {
  private NearByFragment target;

  @UiThread
  public NearByFragment_ViewBinding(NearByFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is not inside source or the view is not of the named class, and
    // the quoted field name goes into that error.
    target.content = Utils.findRequiredViewAsType(source, R.id.vp_nearby_content, "field 'content'", ViewPager.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.rv_nearby_top, "field 'top'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearByFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.top = null;
  }
}
