/*
 * Attaches the sliding tab strip and the pager of a BKDThreeFragment from its view and detaches
 * them on unbind.
 */
package com.velritro.project.v3.fragment.bkd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velritro.project.R;

public class BKDThreeFragment_ViewBinding implements Unbinder {
  private BKDThreeFragment target;

  @UiThread
  public BKDThreeFragment_ViewBinding(BKDThreeFragment target, View source) {
    this.target = target;

    // This binds the id as SlidingTabLayout, while the home variant binds the same id as
    // SlidingTabLayoutN. Each layout must therefore hold the matching class, or the type check
    // fails.
    target.three = Utils.findRequiredViewAsType(source, R.id.bkd_three_tab, "field 'three'", SlidingTabLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.vp_three_root, "field 'root'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BKDThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.three = null;
    target.root = null;
  }
}
