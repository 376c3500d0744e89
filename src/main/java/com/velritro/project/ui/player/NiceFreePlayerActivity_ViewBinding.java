/*
 * Binds the activity's player field to the view with id nice_play and clears it again on unbind.
 * The one-argument constructor searches the window's decor view. unbind nulls the target first, so
 * a second call throws IllegalStateException.
 */
package com.velritro.project.ui.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.velritro.project.mplayer.NiceVideoPlayer;

public class NiceFreePlayerActivity_ViewBinding implements Unbinder {
  private NiceFreePlayerActivity target;

  @UiThread
  public NiceFreePlayerActivity_ViewBinding(NiceFreePlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NiceFreePlayerActivity_ViewBinding(NiceFreePlayerActivity target, View source) {
    this.target = target;

    // Throws if no view with that id exists under source, or if it is not a NiceVideoPlayer.
    target.player = Utils.findRequiredViewAsType(source, R.id.nice_play, "field 'player'", NiceVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NiceFreePlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player = null;
  }
}
