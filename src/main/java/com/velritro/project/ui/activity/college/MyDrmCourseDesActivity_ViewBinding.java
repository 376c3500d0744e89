/*
 * Looks up five views of MyDrmCourseDesActivity by id and stores them in the activity's fields,
 * then clears those fields again on unbind. The one-argument constructor searches the window's
 * decor view, so the activity's content view must already be set; the two-argument one searches
 * whatever root it is given. If a required view is missing or has another type, the lookup fails
 * while the binding is being built.
 */
package com.velritro.project.ui.activity.college;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.velritro.project.mplayer.NiceVideoPlayer;

public class MyDrmCourseDesActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this null is how a second unbind is detected.
   */
  private MyDrmCourseDesActivity target;

  @UiThread
  public MyDrmCourseDesActivity_ViewBinding(MyDrmCourseDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDrmCourseDesActivity_ViewBinding(MyDrmCourseDesActivity target, View source) {
    this.target = target;

    target.desChapter = Utils.findRequiredViewAsType(source, R.id.rv_my_course_des, "field 'desChapter'", RecyclerView.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.playerSurfaceView, "field 'player'", NiceVideoPlayer.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.iv_play_business_logo, "field 'logo'", ImageView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.iv_play_business_mobile, "field 'mobile'", TextView.class);
    target.holder = Utils.findRequiredViewAsType(source, R.id.iv_holder, "field 'holder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before the views are nulled, so a second call
    // throws "Bindings already cleared." instead of running again.
    MyDrmCourseDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desChapter = null;
    target.player = null;
    target.logo = null;
    target.mobile = null;
    target.holder = null;
  }
}
