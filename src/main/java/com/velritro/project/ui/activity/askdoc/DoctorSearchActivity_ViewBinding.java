/*
 * Looks up DoctorSearchActivity's tab layout, pager, text box and button by id through
 * ButterKnife's Utils and stores them on the activity, and unbind sets them back to null. No click
 * listeners are attached here; the activity sets its own in initListener.
 */
package com.velritro.project.ui.activity.askdoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velritro.project.R;

public class DoctorSearchActivity_ViewBinding implements Unbinder {
  private DoctorSearchActivity target;

  @UiThread
  public DoctorSearchActivity_ViewBinding(DoctorSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorSearchActivity_ViewBinding(DoctorSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type.
    target.search = Utils.findRequiredViewAsType(source, R.id.dr_search, "field 'search'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchContent'", EditText.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorSearchActivity target = this.target;
    // A second call fails because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.viewPager = null;
    target.searchContent = null;
    target.cancel = null;
  }
}
