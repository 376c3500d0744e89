/*
 * Ties MyPublishActivity's title, tab strip and pager fields to views in its layout. Each id is
 * looked up in source, and a missing view or a view of the wrong type raises an error. unbind
 * nulls the fields and may run only once.
 */
package com.velritro.project.v2.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velritro.project.R;

public class MyPublishActivity_ViewBinding implements Unbinder {
  private MyPublishActivity target;

  @UiThread
  public MyPublishActivity_ViewBinding(MyPublishActivity target) {
    // Without an explicit root, the lookup searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPublishActivity_ViewBinding(MyPublishActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.publish = Utils.findRequiredViewAsType(source, R.id.st_publish, "field 'publish'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPublishActivity target = this.target;
    // Calling unbind again after the target is cleared throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.publish = null;
    target.viewPager = null;
  }
}
