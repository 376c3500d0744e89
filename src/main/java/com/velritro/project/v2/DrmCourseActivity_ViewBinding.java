/*
 * Binds the view fields of DrmCourseActivity, from its pager and tab strip to its video player, to
 * views found by id, and nulls them on unbind. The one-argument constructor searches the activity
 * window's decor view, so the content view must already be set. The two-argument form searches any
 * given root.
 */
package com.velritro.project.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velritro.project.R;
import com.velritro.project.mplayer.NiceVideoPlayer;

public class DrmCourseActivity_ViewBinding implements Unbinder {
  private DrmCourseActivity target;

  @UiThread
  public DrmCourseActivity_ViewBinding(DrmCourseActivity target) {
    // The decor view is the top of the window's view tree, so lookups from it reach the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrmCourseActivity_ViewBinding(DrmCourseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the stated class;
    // the quoted field name goes into that error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.st_course, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_cover_drm_class, "field 'cover'", ImageView.class);
    target.buyCourse = Utils.findRequiredViewAsType(source, R.id.tv_course_buy, "field 'buyCourse'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.backPlayList_cover, "field 'back'", ImageView.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.playerSurfaceView, "field 'player'", NiceVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrmCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw rather than null the fields
    // twice.
    this.target = null;

    target.viewPager = null;
    target.slidingTabLayout = null;
    target.cover = null;
    target.buyCourse = null;
    target.back = null;
    target.player = null;
  }
}
