/*
 * Connects UserHealthActivity to its layout. The constructor looks up each required view by id,
 * casts it into the activity's fields and routes clicks on the sex, birth, area, submit and back
 * views to healthClick. unbind later clears those fields and detaches the five click listeners,
 * and it may run only once.
 */
package com.velritro.project.v2.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velritro.project.R;

public class UserHealthActivity_ViewBinding implements Unbinder {
  private UserHealthActivity target;

  /**
   * These five view fields keep the clickable views so that unbind can detach their listeners.
   */
  private View view2131298287;

  private View view2131297747;

  private View view2131297739;

  private View view2131297970;

  private View view2131296903;

  @UiThread
  public UserHealthActivity_ViewBinding(UserHealthActivity target) {
    // Binding from the decor view searches the whole activity window, so it must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHealthActivity_ViewBinding(final UserHealthActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.et_health_name, "field 'name'", EditText.class);
    // A missing id makes findRequiredView throw, and the quoted description names the field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.tv_sex_health, "field 'sex' and method 'healthClick'");
    target.sex = Utils.castView(view, R.id.tv_sex_health, "field 'sex'", TextView.class);
    view2131298287 = view;
    // DebouncingOnClickListener ignores a repeat click that comes before the previous one is
    // handled, so a quick double tap calls healthClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.healthClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bir_health, "field 'bir' and method 'healthClick'");
    target.bir = Utils.castView(view, R.id.tv_bir_health, "field 'bir'", TextView.class);
    view2131297747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.healthClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_health, "field 'area' and method 'healthClick'");
    target.area = Utils.castView(view, R.id.tv_area_health, "field 'area'", TextView.class);
    view2131297739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.healthClick(p0);
      }
    });
    target.part = Utils.findRequiredViewAsType(source, R.id.tv_part_health, "field 'part'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tv_address_health, "field 'address'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    // Submit and back have no field, only the click binding.
    view = Utils.findRequiredView(source, R.id.tv_health_submit, "method 'healthClick'");
    view2131297970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.healthClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'healthClick'");
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.healthClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHealthActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.sex = null;
    target.bir = null;
    target.area = null;
    target.part = null;
    target.address = null;
    target.title = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity through their click handlers.
    view2131298287.setOnClickListener(null);
    view2131298287 = null;
    view2131297747.setOnClickListener(null);
    view2131297747 = null;
    view2131297739.setOnClickListener(null);
    view2131297739 = null;
    view2131297970.setOnClickListener(null);
    view2131297970 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
  }
}
