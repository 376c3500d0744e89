/*
 * Ties ProfessionActivity's two RecyclerView fields, the course-type list and the subject list, to
 * views in its layout. Each lookup fails if the id is missing or the view has the wrong type.
 * unbind clears both fields and can run only once.
 */
package com.velritro.project.v2.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;

public class ProfessionActivity_ViewBinding implements Unbinder {
  private ProfessionActivity target;

  @UiThread
  public ProfessionActivity_ViewBinding(ProfessionActivity target) {
    // Uses the activity's window decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfessionActivity_ViewBinding(ProfessionActivity target, View source) {
    this.target = target;

    target.tag = Utils.findRequiredViewAsType(source, R.id.rv_pro_tag, "field 'tag'", RecyclerView.class);
    target.child = Utils.findRequiredViewAsType(source, R.id.rv_pro_child, "field 'child'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfessionActivity target = this.target;
    // Guards against a second unbind; the target is nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag = null;
    target.child = null;
  }
}
