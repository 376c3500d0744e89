/*
 * Binds IssueDesActivity's title, edit and pager views by id through ButterKnife's Utils, throwing
 * when an id is missing or has the wrong type, and unbind clears them. The back icon is not bound
 * here; the activity finds it itself in initListener.
 */
package com.velritro.project.ui.activity.askdoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.velritro.project.widget.NoTouchViewPager;

public class IssueDesActivity_ViewBinding implements Unbinder {
  private IssueDesActivity target;

  @UiThread
  public IssueDesActivity_ViewBinding(IssueDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueDesActivity_ViewBinding(IssueDesActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.tv_title_edit, "field 'edit'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_issue, "field 'viewPager'", NoTouchViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueDesActivity target = this.target;
    // Throws if an earlier call has already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.edit = null;
    target.viewPager = null;
  }
}
