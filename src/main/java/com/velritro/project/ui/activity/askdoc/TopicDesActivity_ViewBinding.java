/*
 * Connects TopicDesActivity's four annotated view fields, including its WebView, to views under a
 * root view and clears them again. With one argument it uses the window's decor view as the root.
 * unbind nulls every field and throws if called a second time.
 */
package com.velritro.project.ui.activity.askdoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;

public class TopicDesActivity_ViewBinding implements Unbinder {
  private TopicDesActivity target;

  @UiThread
  public TopicDesActivity_ViewBinding(TopicDesActivity target) {
    // Binding works only after the layout is set, because otherwise the decor view would not
    // contain these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDesActivity_ViewBinding(TopicDesActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_topic_des_img, "field 'cover'", ImageView.class);
    target.articalTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_s_title, "field 'articalTitle'", TextView.class);
    // A view with this id that is not a WebView makes the lookup throw, and the message names
    // field 'des'.
    target.des = Utils.findRequiredViewAsType(source, R.id.web_topic_des, "field 'des'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDesActivity target = this.target;
    // This guard makes unbind a one-time call, and a repeat fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that even a partial cleanup leaves no retained activity
    // reference.
    this.target = null;

    target.title = null;
    target.cover = null;
    target.articalTitle = null;
    target.des = null;
  }
}
