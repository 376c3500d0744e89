/*
 * Wires DocDesActivity's fields and click handler to its layout using ButterKnife's Utils. The
 * constructor looks up each required view by id and stores it on the activity, and unbind later
 * clears them again. The ask text and the back icon each get a debouncing click listener that
 * forwards to docClick. Both of those views are kept in fields so unbind can remove their
 * listeners. The one-argument constructor searches from the window's decor view, so it must run
 * after the content view has been set.
 */
package com.velritro.project.ui.activity.askdoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.velritro.project.widget.LabelsView;

public class DocDesActivity_ViewBinding implements Unbinder {
  private DocDesActivity target;

  /**
   * Kept only so unbind can detach the ask text's listener.
   */
  private View view2131298203;

  /**
   * Kept only so unbind can detach the back icon's listener.
   */
  private View view2131296903;

  @UiThread
  public DocDesActivity_ViewBinding(DocDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocDesActivity_ViewBinding(final DocDesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // that lacks any of these ids fails here at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_doc_des_icon, "field 'icon'", ImageView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.tv_doc_des_name, "field 'docName'", TextView.class);
    target.desState = Utils.findRequiredViewAsType(source, R.id.tv_doc_des_state, "field 'desState'", TextView.class);
    target.hospital = Utils.findRequiredViewAsType(source, R.id.doc_des_hospital_name, "field 'hospital'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.tv_doc_des_score, "field 'score'", TextView.class);
    target.answerCount = Utils.findRequiredViewAsType(source, R.id.tv_doc_answer_count, "field 'answerCount'", TextView.class);
    // One view is both the quiz field and a click source, so it is fetched once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_quiz_doc, "field 'quiz' and method 'docClick'");
    target.quiz = Utils.castView(view, R.id.tv_quiz_doc, "field 'quiz'", TextView.class);
    view2131298203 = view;
    // The debouncing listener ignores clicks that arrive before the current one has finished, so a
    // quick double tap calls docClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.docClick(p0);
      }
    });
    target.tagCloudLayout = Utils.findRequiredViewAsType(source, R.id.tag_doc_des, "field 'tagCloudLayout'", LabelsView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_answer_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'docClick'");
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.docClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DocDesActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.icon = null;
    target.docName = null;
    target.desState = null;
    target.hospital = null;
    target.score = null;
    target.answerCount = null;
    target.quiz = null;
    target.tagCloudLayout = null;
    target.recyclerView = null;

    // The listeners are removed before the references are dropped, so the views stop holding the
    // activity through them.
    view2131298203.setOnClickListener(null);
    view2131298203 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
  }
}
