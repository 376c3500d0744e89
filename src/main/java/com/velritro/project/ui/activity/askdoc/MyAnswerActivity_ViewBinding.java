/*
 * Connects MyAnswerActivity's three annotated view fields to views in its layout and later clears
 * them. The constructor looks up each id under a root view, the window's decor view by default.
 * unbind nulls the fields and can succeed only once.
 */
package com.velritro.project.ui.activity.askdoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velritro.project.R;

public class MyAnswerActivity_ViewBinding implements Unbinder {
  private MyAnswerActivity target;

  @UiThread
  public MyAnswerActivity_ViewBinding(MyAnswerActivity target) {
    // The decor view contains the inflated layout only after setContentView, so binding must come
    // after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAnswerActivity_ViewBinding(MyAnswerActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type, and puts the quoted field name
    // in the error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.stab_my_answer, "field 'answer'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_answer, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAnswerActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding no longer keeps the activity reachable.
    this.target = null;

    target.title = null;
    target.answer = null;
    target.viewPager = null;
  }
}
