/*
 * Looks up each CommentActivity view field under a root view and attaches a debouncing listener on
 * bt_comment that calls commentClick. Only that button view is kept, so that unbind can remove its
 * listener. unbind also nulls all seven fields and throws if it is called twice.
 */
package com.velritro.project.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.velritro.project.widget.LabelsView;
import com.velritro.project.widget.bar.BaseRatingBar;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  private View commentButton;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // without these views fails at bind time.
    target.shopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_comment_name, "field 'shopName'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.comment_tag, "field 'tag'", LabelsView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'content'", EditText.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.rv_comment_addimg, "field 'addImg'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.tv_title_edit, "field 'edit'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.comment_star, "field 'star'", BaseRatingBar.class);
    // bt_comment has no field; the view is held only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.bt_comment, "method 'commentClick'");
    commentButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    // Clearing target first makes a repeated call throw before the button reference, already
    // nulled, is used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopName = null;
    target.tag = null;
    target.content = null;
    target.addImg = null;
    target.title = null;
    target.edit = null;
    target.star = null;

    commentButton.setOnClickListener(null);
    commentButton = null;
  }
}
