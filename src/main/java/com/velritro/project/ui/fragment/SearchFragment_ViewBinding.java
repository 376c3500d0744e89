/*
 * Attaches SearchFragment's searchContent field to the rv_search view of the inflated layout and
 * clears it again on unbind; findRequiredViewAsType throws if that view is missing or not a
 * SwipeMenuRecyclerView.
 */
package com.velritro.project.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  @UiThread
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    target.searchContent = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'searchContent'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // Nulling target makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContent = null;
  }
}
