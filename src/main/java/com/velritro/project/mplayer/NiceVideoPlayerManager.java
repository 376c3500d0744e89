package com.velritro.project.mplayer;

/** Keeps the player that plays now, so that a screen can release it or leave its full screen. */
public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager sInstance;
    private NiceVideoPlayer mPlayer;

    public static synchronized NiceVideoPlayerManager instance() {
        if (sInstance == null) sInstance = new NiceVideoPlayerManager();
        return sInstance;
    }

    public void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (mPlayer != player) releaseNiceVideoPlayer();
        mPlayer = player;
    }

    public void releaseNiceVideoPlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /** Leaves full screen if the current player is in it; true when the back press was used so. */
    public boolean onBackPressd() {
        return mPlayer != null && mPlayer.exitFullScreen(true);
    }
}
