/*
 * Connects AnswerDesActivity's annotated view fields to the views in its layout and releases them
 * again. The constructor looks up each id under the given root view and casts the view to the
 * field's type, assigning all fourteen fields, and unbind nulls the same fields. An id missing
 * from the layout, or a view of another type, makes the lookup fail, so these ids must stay in
 * step with the @BindView annotations and the layout.
 */
package com.velritro.project.ui.activity.askdoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;

public class AnswerDesActivity_ViewBinding implements Unbinder {
  private AnswerDesActivity target;

  @UiThread
  public AnswerDesActivity_ViewBinding(AnswerDesActivity target) {
    // Uses the window's decor view as the root, so it only finds views once the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerDesActivity_ViewBinding(AnswerDesActivity target, View source) {
    this.target = target;

    target.aTitle = Utils.findRequiredViewAsType(source, R.id.tv_answer_des_title, "field 'aTitle'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_ad_content, "field 'content'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.tv_ad_patient_info, "field 'info'", TextView.class);
    target.during = Utils.findRequiredViewAsType(source, R.id.tv_ad_time, "field 'during'", TextView.class);
    target.imgs = Utils.findRequiredViewAsType(source, R.id.rv_ad_imgs, "field 'imgs'", RecyclerView.class);
    target.addAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer_quiz, "field 'addAnswer'", TextView.class);
    target.drList = Utils.findRequiredViewAsType(source, R.id.rv_answer_dr, "field 'drList'", RecyclerView.class);
    target.answerList = Utils.findRequiredViewAsType(source, R.id.rv_answer_list, "field 'answerList'", RecyclerView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'add'", LinearLayout.class);
    target.replyContent = Utils.findRequiredViewAsType(source, R.id.et_add_content, "field 'replyContent'", EditText.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel_add, "field 'cancel'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'bottom'", LinearLayout.class);
    target.wzComment = Utils.findRequiredViewAsType(source, R.id.ll_wz, "field 'wzComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerDesActivity target = this.target;
    // A second unbind throws instead of running again; target is cleared first so this instance
    // can't be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views once the activity is torn down; any later call on them
    // throws NullPointerException.
    target.aTitle = null;
    target.content = null;
    target.title = null;
    target.info = null;
    target.during = null;
    target.imgs = null;
    target.addAnswer = null;
    target.drList = null;
    target.answerList = null;
    target.add = null;
    target.replyContent = null;
    target.cancel = null;
    target.bottom = null;
    target.wzComment = null;
  }
}
