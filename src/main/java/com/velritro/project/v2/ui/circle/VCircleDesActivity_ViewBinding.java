/*
 * ButterKnife binding for VCircleDesActivity: the constructor looks up each annotated view by id
 * under a root view and stores it in the activity's field. It also wires the submit button to
 * vcircleClick. unbind nulls every field and removes that click listener.
 */
package com.velritro.project.v2.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class VCircleDesActivity_ViewBinding implements Unbinder {
  private VCircleDesActivity target;

  /**
   * Kept so unbind can detach the click listener from the submit button.
   */
  private View viewSource;

  @UiThread
  public VCircleDesActivity_ViewBinding(VCircleDesActivity target) {
    // The decor view serves as the root, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VCircleDesActivity_ViewBinding(final VCircleDesActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_answer_des_title, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_ad_content, "field 'content'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.tv_ad_patient_info, "field 'info'", TextView.class);
    target.addTime = Utils.findRequiredViewAsType(source, R.id.tv_ad_time, "field 'addTime'", TextView.class);
    target.imgs = Utils.findRequiredViewAsType(source, R.id.rv_ad_imgs, "field 'imgs'", RecyclerView.class);
    target.answers = Utils.findRequiredViewAsType(source, R.id.rv_answer_list, "field 'answers'", SwipeMenuRecyclerView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.et_add_reply, "field 'reply'", EditText.class);
    target.zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'zan'", ImageView.class);
    target.zancount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'zancount'", TextView.class);
    // Also required: the description names the handler method so that a missing button is reported
    // against it.
    view = Utils.findRequiredView(source, R.id.iv_submit_reply, "method 'vcircleClick'");
    viewSource = view;
    // ButterKnife's debouncing listener ignores further taps in quick succession, so a rapid
    // double tap sends one submit, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vcircleClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VCircleDesActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.name = null;
    target.content = null;
    target.info = null;
    target.addTime = null;
    target.imgs = null;
    target.answers = null;
    target.reply = null;
    target.zan = null;
    target.zancount = null;

    // Removing the listener means the button no longer holds an inner class that refers to the
    // activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
