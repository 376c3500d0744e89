/*
 * Binds VHomeActivity's add image, pager, radio group and one radio button, and wires a click on
 * the add image to addClick, which gets no view argument. The add image is looked up once and used
 * both as a field and as a click target. It is kept in addClickView so unbind can remove its
 * listener after the activity's fields are cleared.
 */
package com.velritro.project.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.velritro.project.widget.NoTouchViewPager;

public class VHomeActivity_ViewBinding implements Unbinder {
  private VHomeActivity target;

  private View addClickView;

  @UiThread
  public VHomeActivity_ViewBinding(VHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VHomeActivity_ViewBinding(VHomeActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing id covers
    // both uses of this one view.
    view = Utils.findRequiredView(source, R.id.iv_home_add, "field 'add' and method 'addClick'");
    // castView checks the view already found against ImageView and throws on a mismatch, rather
    // than searching for the id again.
    target.add = Utils.castView(view, R.id.iv_home_add, "field 'add'", ImageView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addClick();
      }
    });
    // The type check is against NoTouchViewPager, so the layout must use that class under this id.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.v_vp, "field 'viewPager'", NoTouchViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.iv_group, "field 'radioGroup'", RadioGroup.class);
    target.college = Utils.findRequiredViewAsType(source, R.id.rb_college, "field 'college'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add = null;
    target.viewPager = null;
    target.radioGroup = null;
    target.college = null;

    // This still works after target is nulled because the view is held separately in addClickView.
    addClickView.setOnClickListener(null);
    addClickView = null;
  }
}
