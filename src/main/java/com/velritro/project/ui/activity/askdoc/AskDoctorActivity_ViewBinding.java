/*
 * Connects AskDoctorActivity's search field and list to their layout views and routes taps on the
 * back arrow to askDrClick. The back view is kept in a field so unbind can detach its listener as
 * well as clear the two view fields.
 */
package com.velritro.project.ui.activity.askdoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velritro.project.R;

public class AskDoctorActivity_ViewBinding implements Unbinder {
  private AskDoctorActivity target;

  private View viewAskDrBack;

  @UiThread
  public AskDoctorActivity_ViewBinding(AskDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskDoctorActivity_ViewBinding(final AskDoctorActivity target, View source) {
    this.target = target;

    View view;
    target.search = Utils.findRequiredViewAsType(source, R.id.et_ask_dr_search, "field 'search'", TextView.class);
    target.drList = Utils.findRequiredViewAsType(source, R.id.rv_ask_dr_list, "field 'drList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_ask_dr_back, "method 'askDrClick'");
    viewAskDrBack = view;
    // The debouncing listener drops a tap that comes right after another, so a double tap calls
    // askDrClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.askDrClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AskDoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.drList = null;

    // Removing the listener stops the back view from calling into the released activity.
    viewAskDrBack.setOnClickListener(null);
    viewAskDrBack = null;
  }
}
