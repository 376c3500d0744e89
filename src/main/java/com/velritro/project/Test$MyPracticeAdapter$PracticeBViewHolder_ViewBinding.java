/*
 * Fills the views of a single-choice question row from its inflated item view, and clears them
 * again on unbind. The constructor looks up each required id under source, checks the view's class
 * and stores it in the holder's field. unbind nulls the same fields, so a holder is bound once and
 * unbound at most once.
 */
package com.velritro.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.widget.MyListView;

public class Test$MyPracticeAdapter$PracticeBViewHolder_ViewBinding implements Unbinder {
  private Test.MyPracticeAdapter.PracticeBViewHolder target;

  @UiThread
  public Test$MyPracticeAdapter$PracticeBViewHolder_ViewBinding(Test.MyPracticeAdapter.PracticeBViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is of another
    // class. The quoted field name is used in that error message.
    target.des = Utils.findRequiredViewAsType(source, R.id.tv_question_des, "field 'des'", TextView.class);
    // Here the option list is a MyListView, where the other two question rows use a RecyclerView.
    target.question = Utils.findRequiredViewAsType(source, R.id.rv_question_option, "field 'question'", MyListView.class);
    target.answerShow = Utils.findRequiredViewAsType(source, R.id.ll_answer_show, "field 'answerShow'", LinearLayout.class);
    target.think = Utils.findRequiredViewAsType(source, R.id.ll_thinking, "field 'think'", LinearLayout.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.tv_answer_card_right, "field 'right'", TextView.class);
    target.wrong = Utils.findRequiredViewAsType(source, R.id.tv_answer_card_wrong, "field 'wrong'", TextView.class);
    target.analysis = Utils.findRequiredViewAsType(source, R.id.tv_answer_card_analysis, "field 'analysis'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.tv_answer_card_resolve, "field 'submit'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.iv_question_pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Test.MyPracticeAdapter.PracticeBViewHolder target = this.target;
    // target works as the bound flag: null means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so afterwards the binding holds no reference to the
    // holder.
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
