/*
 * Connects DrCircleFragment's tab strip and pager fields to views found inside a given root view,
 * and clears them again on unbind. The constructor throws if either id is missing or has the wrong
 * type.
 */
package com.velritro.project.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayoutY;
import com.velritro.project.R;

public class DrCircleFragment_ViewBinding implements Unbinder {
  private DrCircleFragment target;

  @UiThread
  public DrCircleFragment_ViewBinding(DrCircleFragment target, View source) {
    this.target = target;

    target.dr = Utils.findRequiredViewAsType(source, R.id.st_dr_circle, "field 'dr'", SlidingTabLayoutY.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_dr, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrCircleFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dr = null;
    target.viewPager = null;
  }
}
