/*
 * Binds LiveTypeActivity's title text, publish tab strip and pager, found in the window or in a
 * supplied root, and nulls them on unbind. Unbinding twice throws.
 */
package com.velritro.project.v3.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velritro.project.R;

public class LiveTypeActivity_ViewBinding implements Unbinder {
  private LiveTypeActivity target;

  @UiThread
  public LiveTypeActivity_ViewBinding(LiveTypeActivity target) {
    // Delegates with the decor view, so the lookups cover every view in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveTypeActivity_ViewBinding(LiveTypeActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.publish = Utils.findRequiredViewAsType(source, R.id.st_publish, "field 'publish'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is dropped before the fields are reset, a later unbind fails fast at the
    // check above.
    this.target = null;

    target.title = null;
    target.publish = null;
    target.viewPager = null;
  }
}
