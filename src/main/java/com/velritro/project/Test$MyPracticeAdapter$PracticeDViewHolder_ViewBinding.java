/*
 * Binds the views of the true-or-false question row from its item view, and releases them on
 * unbind. The fields match the single-choice row, except that the option list is a RecyclerView.
 * Each lookup under source throws if the id is absent or the view has the wrong class.
 */
package com.velritro.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Test$MyPracticeAdapter$PracticeDViewHolder_ViewBinding implements Unbinder {
  private Test.MyPracticeAdapter.PracticeDViewHolder target;

  @UiThread
  public Test$MyPracticeAdapter$PracticeDViewHolder_ViewBinding(Test.MyPracticeAdapter.PracticeDViewHolder target,
      View source) {
    this.target = target;

    target.des = Utils.findRequiredViewAsType(source, R.id.tv_question_des, "field 'des'", TextView.class);
    // Test fills this list with one check row per option, and for this type a tap replaces the
    // pick rather than toggling it.
    target.question = Utils.findRequiredViewAsType(source, R.id.rv_question_option, "field 'question'", RecyclerView.class);
    target.answerShow = Utils.findRequiredViewAsType(source, R.id.ll_answer_show, "field 'answerShow'", LinearLayout.class);
    target.think = Utils.findRequiredViewAsType(source, R.id.ll_thinking, "field 'think'", LinearLayout.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.tv_answer_card_right, "field 'right'", TextView.class);
    target.wrong = Utils.findRequiredViewAsType(source, R.id.tv_answer_card_wrong, "field 'wrong'", TextView.class);
    target.analysis = Utils.findRequiredViewAsType(source, R.id.tv_answer_card_analysis, "field 'analysis'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.tv_answer_card_resolve, "field 'submit'", TextView.class);
    // Test shows or hides this picture depending on whether the question has an image.
    target.pic = Utils.findRequiredViewAsType(source, R.id.iv_question_pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Test.MyPracticeAdapter.PracticeDViewHolder target = this.target;
    // unbind may run only once: this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first leaves the binding without a hold on the holder.
    this.target = null;

    target.des = null;
    target.question = null;
    target.answerShow = null;
    target.think = null;
    target.right = null;
    target.wrong = null;
    target.analysis = null;
    target.submit = null;
    target.pic = null;
  }
}
