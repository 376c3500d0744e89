/*
 * Ties PublishExperActivity's text field, title, Publish button and image grid to views in its
 * layout. It also routes clicks on the Publish button to publishSubmit. Each lookup fails if the
 * id is missing or the view has the wrong type. unbind nulls the fields, detaches the click
 * listener and can run only once.
 */
package com.velritro.project.v2.ui;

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

public class PublishExperActivity_ViewBinding implements Unbinder {
  private PublishExperActivity target;

  /**
   * Kept so unbind can remove the click listener it set on this view.
   */
  private View editView;

  @UiThread
  public PublishExperActivity_ViewBinding(PublishExperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishExperActivity_ViewBinding(final PublishExperActivity target, View source) {
    this.target = target;

    target.exper = Utils.findRequiredViewAsType(source, R.id.et_publish_exper, "field 'exper'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    View view;
    // A single lookup serves both the edit field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_title_edit, "field 'edit' and method 'publishSubmit'");
    target.edit = Utils.castView(view, R.id.tv_title_edit, "field 'edit'", TextView.class);
    editView = view;
    // DebouncingOnClickListener ignores a second tap that comes right after the first, so one
    // burst of taps submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishSubmit();
      }
    });
    target.imgsRv = Utils.findRequiredViewAsType(source, R.id.rv_publish_imgs, "field 'imgsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishExperActivity target = this.target;
    // A repeated unbind throws; the target is nulled first, so the clearing below runs once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exper = null;
    target.title = null;
    target.edit = null;
    target.imgsRv = null;

    // Detaching the listener stops a later click from calling publishSubmit on an unbound
    // activity.
    editView.setOnClickListener(null);
    editView = null;
  }
}
