/*
 * Binds MyPublisdhVideoFragment's two view fields, the load-more grid and the empty text, to their
 * ids in the given layout, and clears them on unbind. Each lookup fails if its view is missing or
 * of the wrong type. unbind drops the target first, so calling it a second time throws instead of
 * clearing again.
 */
package com.velritro.project.v2.fragment.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyPublisdhVideoFragment_ViewBinding implements Unbinder {
  private MyPublisdhVideoFragment target;

  @UiThread
  public MyPublisdhVideoFragment_ViewBinding(MyPublisdhVideoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_load_more, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.tv_empty_collect, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPublisdhVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.empty = null;
  }
}
