/*
 * Binds the views of the multiple-choice question row from its item view, and releases them on
 * unbind. Each required id is looked up under source, checked against the field's class and stored
 * in the holder. unbind nulls every field and clears target, so calling it twice throws.
 */
package com.velritro.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Test$MyPracticeAdapter$PracticeCViewHolder_ViewBinding implements Unbinder {
  private Test.MyPracticeAdapter.PracticeCViewHolder target;

  @UiThread
  public Test$MyPracticeAdapter$PracticeCViewHolder_ViewBinding(Test.MyPracticeAdapter.PracticeCViewHolder target,
      View source) {
    this.target = target;

    target.des = Utils.findRequiredViewAsType(source, R.id.tv_question_des, "field 'des'", TextView.class);
    // question holds the rows the user picks from before the answer is confirmed. Test shows one
    // of the two option lists at a time and hides the other.
    target.question = Utils.findRequiredViewAsType(source, R.id.rv_question_option, "field 'question'", RecyclerView.class);
    target.answerShow = Utils.findRequiredViewAsType(source, R.id.ll_answer_show, "field 'answerShow'", LinearLayout.class);
    target.think = Utils.findRequiredViewAsType(source, R.id.ll_thinking, "field 'think'", LinearLayout.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.tv_answer_card_right, "field 'right'", TextView.class);
    target.wrong = Utils.findRequiredViewAsType(source, R.id.tv_answer_card_wrong, "field 'wrong'", TextView.class);
    target.analysis = Utils.findRequiredViewAsType(source, R.id.tv_answer_card_analysis, "field 'analysis'", TextView.class);
    // allOption marks the correct letters once the question is answered.
    target.allOption = Utils.findRequiredViewAsType(source, R.id.rv_question_all_option, "field 'allOption'", RecyclerView.class);
    // Unlike the other two rows there is no picture view, which is why Test passes null for pic
    // when it shows this row.
    target.submit = Utils.findRequiredViewAsType(source, R.id.tv_answer_card_resolve, "field 'submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Test.MyPracticeAdapter.PracticeCViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind is rejected
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.des = null;
    target.question = null;
    target.answerShow = null;
    target.think = null;
    target.right = null;
    target.wrong = null;
    target.analysis = null;
    target.allOption = null;
    target.submit = null;
  }
}
