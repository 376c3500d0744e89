/*
 * Binds DoctorListActivity's four view fields and its back-icon click through ButterKnife's Utils,
 * and unbind undoes both. Each lookup throws when a required id is missing or has the wrong type,
 * so the layout must contain all of them. The back icon is stored in a field so unbind can clear
 * its listener.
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

public class DoctorListActivity_ViewBinding implements Unbinder {
  private DoctorListActivity target;

  /**
   * Held only so unbind can remove the back icon's listener.
   */
  private View view2131296777;

  @UiThread
  public DoctorListActivity_ViewBinding(DoctorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorListActivity_ViewBinding(final DoctorListActivity target, View source) {
    this.target = target;

    View view;
    target.drList = Utils.findRequiredViewAsType(source, R.id.rv_dr_list, "field 'drList'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_ask_dr_title, "field 'title'", TextView.class);
    target.drSearch = Utils.findRequiredViewAsType(source, R.id.et_ask_dr_search, "field 'drSearch'", TextView.class);
    target.recommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content, "field 'recommend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dr_list_back, "method 'drListClick'");
    view2131296777 = view;
    // A debounced listener that forwards the click to drListClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drListClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorListActivity target = this.target;
    // Guards against unbinding twice, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drList = null;
    target.title = null;
    target.drSearch = null;
    target.recommend = null;

    view2131296777.setOnClickListener(null);
    view2131296777 = null;
  }
}
