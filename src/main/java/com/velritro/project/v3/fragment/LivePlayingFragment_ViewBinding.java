/*
 * Binds a fragment's swipe-menu list and empty-state text from its inflated view and releases them
 * on unbind. Unlike the activity bindings, it has no window-based constructor, so the caller must
 * pass the source view.
 */
package com.velritro.project.v3.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class LivePlayingFragment_ViewBinding implements Unbinder {
  private LivePlayingFragment target;

  @UiThread
  public LivePlayingFragment_ViewBinding(LivePlayingFragment target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.rv_load_more, "field 'content'", SwipeMenuRecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.tv_empty_collect, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlayingFragment target = this.target;
    // Clearing target before the field resets makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.empty = null;
  }
}
