/*
 * Butter Knife binding for DrCircleHomeFragment. It assigns the home list field and attaches a
 * debouncing click listener to each of the three shortcut views; each listener forwards to
 * drHomeClick. The views are kept in fields so that unbind can detach the listeners and drop the
 * references. unbind may run only once.
 */
package com.velritro.project.v2.fragment.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class DrCircleHomeFragment_ViewBinding implements Unbinder {
  private DrCircleHomeFragment target;

  /**
   * These three fields exist so that unbind can remove the listeners it attached.
   */
  private View viewExperience;
  private View viewAnswer;
  private View viewHot;

  @UiThread
  public DrCircleHomeFragment_ViewBinding(final DrCircleHomeFragment target, View source) {
    this.target = target;

    target.home = Utils.findRequiredViewAsType(source, R.id.rv_circle_home_c, "field 'home'", SwipeMenuRecyclerView.class);
    // view is reused for each lookup, so each button is also stored in its own field before the
    // next lookup overwrites view.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_circle_home_experience, "method 'drHomeClick'");
    viewExperience = view;
    // Butter Knife's debouncing listener ignores repeat clicks that arrive in quick succession, so
    // a double tap reaches drHomeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drHomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_circle_home_answer, "method 'drHomeClick'");
    viewAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drHomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_circle_home_hot, "method 'drHomeClick'");
    viewHot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drHomeClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrCircleHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;

    // The listeners capture the fragment, so they are detached before the view references are
    // dropped; otherwise the views would still reach the fragment.
    viewExperience.setOnClickListener(null);
    viewExperience = null;
    viewAnswer.setOnClickListener(null);
    viewAnswer = null;
    viewHot.setOnClickListener(null);
    viewHot = null;
  }
}
