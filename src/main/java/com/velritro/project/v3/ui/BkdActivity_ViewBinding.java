/*
 * Wires BkdActivity's tab strip, pager, title edit text and back container from the window and
 * clears all four on unbind. The one-argument constructor delegates to the two-argument one, with
 * the decor view as the root.
 */
package com.velritro.project.v3.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velritro.project.R;

public class BkdActivity_ViewBinding implements Unbinder {
  private BkdActivity target;

  @UiThread
  public BkdActivity_ViewBinding(BkdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BkdActivity_ViewBinding(BkdActivity target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.bkd_root_tab, "field 'root'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_bkd_root, "field 'viewPager'", ViewPager.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.tv_title_edit, "field 'edit'", TextView.class);
    // The back control is bound as a FrameLayout, not an image, so this id must belong to a
    // FrameLayout or a subclass of it.
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'back'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BkdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first turns a repeated unbind into the exception above rather than a silent
    // second reset.
    this.target = null;

    target.root = null;
    target.viewPager = null;
    target.edit = null;
    target.back = null;
  }
}
