/*
 * Attaches HomeBKDThreeFragment's tab strip and pager from its view and clears them on unbind,
 * using the same ids as BKDThreeFragment.
 */
package com.velritro.project.v3.fragment.bkd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayoutN;
import com.velritro.project.R;

public class HomeBKDThreeFragment_ViewBinding implements Unbinder {
  private HomeBKDThreeFragment target;

  @UiThread
  public HomeBKDThreeFragment_ViewBinding(HomeBKDThreeFragment target, View source) {
    this.target = target;

    // The required type is SlidingTabLayoutN, so a view at this id that is not a SlidingTabLayoutN
    // fails the type check and throws.
    target.three = Utils.findRequiredViewAsType(source, R.id.bkd_three_tab, "field 'three'", SlidingTabLayoutN.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.vp_three_root, "field 'root'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBKDThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.three = null;
    target.root = null;
  }
}
