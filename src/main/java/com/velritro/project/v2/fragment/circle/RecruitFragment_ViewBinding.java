/*
 * Butter Knife binding for RecruitFragment. It assigns the job list, the radio group and the
 * default radio button, then wires the apply and publish views to recruitClick through debouncing
 * listeners. Both views are kept in fields so that unbind can detach their listeners and release
 * them. unbind also nulls the fragment's fields and throws if it runs twice.
 */
package com.velritro.project.v2.fragment.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class RecruitFragment_ViewBinding implements Unbinder {
  private RecruitFragment target;

  private View viewApply;
  private View viewPublish;

  @UiThread
  public RecruitFragment_ViewBinding(final RecruitFragment target, View source) {
    this.target = target;

    target.recruit = Utils.findRequiredViewAsType(source, R.id.rv_recruit, "field 'recruit'", SwipeMenuRecyclerView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.rg_type_position, "field 'type'", RadioGroup.class);
    // zh is the button that initView checks to select the default category.
    target.zh = Utils.findRequiredViewAsType(source, R.id.rb_zh_position, "field 'zh'", RadioButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cl_recruit_apply, "method 'recruitClick'");
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // recruitClick checks the stored user id first, then branches on the view id.
        target.recruitClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_recruit_publish, "method 'recruitClick'");
    viewPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recruitClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recruit = null;
    target.type = null;
    target.zh = null;

    // The listeners capture the fragment, so they are cleared along with the view references.
    viewApply.setOnClickListener(null);
    viewApply = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
  }
}
