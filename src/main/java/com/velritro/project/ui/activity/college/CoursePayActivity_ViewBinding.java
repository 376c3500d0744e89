/*
 * Looks up the four views used by CoursePayActivity and wires the submit button's clicks to
 * submit(). unbind clears the references and the listener again. The one-argument constructor
 * searches from the window's decor view. unbind may run only once: a second call throws because
 * target is already null.
 */
package com.velritro.project.ui.activity.college;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velritro.project.R;

public class CoursePayActivity_ViewBinding implements Unbinder {
  private CoursePayActivity target;

  /**
   * Holds the submit button so unbind can detach its listener.
   */
  private View view7f090758;

  @UiThread
  public CoursePayActivity_ViewBinding(CoursePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursePayActivity_ViewBinding(final CoursePayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the given description if the id is missing or the view has a
    // different type.
    target.payPhone = Utils.findRequiredViewAsType(source, R.id.et_course_pay_phone, "field 'payPhone'", EditText.class);
    target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'rgPayType'", RadioGroup.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.rv_course_content, "field 'content'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_submit, "method 'submit'");
    view7f090758 = view;
    // Repeated rapid clicks are debounced before submit is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a second unbind reaches the IllegalStateException above.
    this.target = null;

    target.payPhone = null;
    target.rgPayType = null;
    target.content = null;
    target.title = null;

    view7f090758.setOnClickListener(null);
    view7f090758 = null;
  }
}
