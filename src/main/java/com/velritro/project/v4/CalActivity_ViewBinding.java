/*
 * Binds CalActivity's three text views and exam list from its window or a given root and releases
 * them on unbind. Lookups run in field order and stop at the first missing or wrong-typed view,
 * which leaves the earlier fields set.
 */
package com.velritro.project.v4;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;

public class CalActivity_ViewBinding implements Unbinder {
  private CalActivity target;

  @UiThread
  public CalActivity_ViewBinding(CalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalActivity_ViewBinding(CalActivity target, View source) {
    this.target = target;

    target.pro = Utils.findRequiredViewAsType(source, R.id.tv_rili_pro, "field 'pro'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_rili_date, "field 'date'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.tv_rili_num, "field 'num'", TextView.class);
    // Only the exam list is a RecyclerView; the three views above are TextViews, and each must
    // match its declared type.
    target.exam = Utils.findRequiredViewAsType(source, R.id.rv_exam, "field 'exam'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pro = null;
    target.date = null;
    target.num = null;
    target.exam = null;
  }
}
