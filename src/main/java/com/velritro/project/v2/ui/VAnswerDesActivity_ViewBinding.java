/*
 * Fills VAnswerDesActivity's six view fields by id from the given root, which defaults to the
 * window's decor view, and unbind sets them to null again. No click listeners are attached, so
 * unbinding only clears fields, and a second unbind throws because target is already null.
 */
package com.velritro.project.v2.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;

public class VAnswerDesActivity_ViewBinding implements Unbinder {
  private VAnswerDesActivity target;

  @UiThread
  public VAnswerDesActivity_ViewBinding(VAnswerDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VAnswerDesActivity_ViewBinding(VAnswerDesActivity target, View source) {
    this.target = target;

    // Each lookup fails at once with the quoted field name if the layout lacks that id or the view
    // has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.issureTitle = Utils.findRequiredViewAsType(source, R.id.tv_answer_des_title, "field 'issureTitle'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_ad_content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_ad_time, "field 'time'", TextView.class);
    target.imgs = Utils.findRequiredViewAsType(source, R.id.rv_ad_imgs, "field 'imgs'", RecyclerView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.rv_answer_list, "field 'reply'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VAnswerDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.issureTitle = null;
    target.content = null;
    target.time = null;
    target.imgs = null;
    target.reply = null;
  }
}
