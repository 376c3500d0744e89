/*
 * Connects DocCheckActivity's title, pager and two radio buttons to their layout views and clears
 * them on unbind. The lookups cast to NoTouchViewPager and RadioButton, so the layout must use
 * those view types for these ids.
 */
package com.velritro.project.ui.activity.askdoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.velritro.project.widget.NoTouchViewPager;

public class DocCheckActivity_ViewBinding implements Unbinder {
  private DocCheckActivity target;

  @UiThread
  public DocCheckActivity_ViewBinding(DocCheckActivity target) {
    // The decor view is the lookup root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocCheckActivity_ViewBinding(DocCheckActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.doc_check_vp, "field 'viewPager'", NoTouchViewPager.class);
    target.zl = Utils.findRequiredViewAsType(source, R.id.rb_dr_check_zl, "field 'zl'", RadioButton.class);
    target.zg = Utils.findRequiredViewAsType(source, R.id.rb_dr_check_upload, "field 'zg'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocCheckActivity target = this.target;
    // Unbinding twice throws; the target is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.viewPager = null;
    target.zl = null;
    target.zg = null;
  }
}
