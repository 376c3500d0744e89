/*
 * Binds GoodsOrderFragment's title and edit text views, its SlidingTabLayout and its ViewPager.
 * The constructor finds each by id under the given root and stores it in the fragment. unbind
 * nulls all four fields and the target. The fragment's initView needs the tab layout and pager
 * bound first.
 */
package com.velritro.project.v2.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velritro.project.R;

public class GoodsOrderFragment_ViewBinding implements Unbinder {
  private GoodsOrderFragment target;

  @UiThread
  public GoodsOrderFragment_ViewBinding(GoodsOrderFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.tv_title_edit, "field 'edit'", TextView.class);
    // Each lookup throws, naming the field, if its id is missing or the view's type differs.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.all_order_stl, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.all_order_vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderFragment target = this.target;
    // A repeated unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.edit = null;
    target.slidingTabLayout = null;
    target.viewPager = null;
  }
}
