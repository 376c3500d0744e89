/*
 * Plays one url with a MediaPlayer that draws into a TextureView, inside an inner black container
 * that also holds the controller. start() registers this view with NiceVideoPlayerManager, drops
 * any earlier MediaPlayer, creates the TextureView once and prepares asynchronously; the prepared
 * listener then starts playback. Every state change goes through setState, which forwards it to
 * the controller, so the controller's texts follow the player. Full screen moves the inner
 * container between this view and the activity's content view, leaving this view in place but
 * empty.
 */
package com.velritro.project.mplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/** The app's video view: a MediaPlayer drawing into a TextureView, with a controller overlay; can go full screen. */
public class NiceVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    /**
     * The order matters: getCurrentPosition and getDuration treat every value below STATE_PLAYING
     * (error, idle, preparing) as having no position, while PAUSED and COMPLETED lie above it.
     */
    static final int STATE_ERROR = -1, STATE_IDLE = 0, STATE_PREPARING = 1, STATE_PLAYING = 2, STATE_PAUSED = 3, STATE_COMPLETED = 4;

    /**
     * The only direct child. The texture and the controller live inside it, so full screen can
     * move both of them by moving this one view.
     */
    private final FrameLayout mContainer;
    private TextureView mTexture;
    /**
     * Exists only between onSurfaceTextureAvailable and onSurfaceTextureDestroyed, so start may
     * run while it is still null.
     */
    private Surface mSurface;
    private MediaPlayer mPlayer;
    private TxVideoPlayerController mController;
    private String mUrl;
    private int mState = STATE_IDLE;
    private boolean mFull;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContainer = new FrameLayout(context);
        mContainer.setBackgroundColor(Color.BLACK);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setController(TxVideoPlayerController controller) {
        // Drops the previous overlay so that only one controller sits in the container.
        if (mController != null) mContainer.removeView(mController);
        mController = controller;
        // The controller needs this back reference to call pause, resume and the full-screen
        // methods.
        controller.setPlayer(this);
        mContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** drmServer: the DRM server App hands over for protected videos (MediaPlayer plays the url without it); type 1 = plain video. */
    public void setUp(String url, Object drmServer, int type) {
        // Only the url is kept; drmServer and type are not stored, and nothing plays until
        // start().
        mUrl = url;
    }

    public void start() {
        // Registering first makes the manager release a different player that was current before
        // this one begins.
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        // The manager skips the release when this player is already current, so a second start on
        // the same view drops its old MediaPlayer here.
        releasePlayer();
        if (mTexture == null) {
            mTexture = new TextureView(getContext());
            mTexture.setSurfaceTextureListener(this);
            // Index 0 puts the texture beneath a controller that was added earlier, so the overlay
            // stays on top.
            mContainer.addView(mTexture, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
        }
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(mp -> {
            mp.start();
            setState(STATE_PLAYING);
        });
        mPlayer.setOnCompletionListener(mp -> setState(STATE_COMPLETED));
        // Returning true marks the error as handled, so the completion listener does not fire
        // afterwards and the state stays ERROR.
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            setState(STATE_ERROR);
            return true;
        });
        // When the texture is already available the new player gets the surface now; otherwise
        // onSurfaceTextureAvailable attaches it later.
        if (mSurface != null) mPlayer.setSurface(mSurface);
        try {
            mPlayer.setDataSource(mUrl);
            // PREPARING is set before prepareAsync, so the controller shows loading until the
            // prepared listener moves the state to PLAYING. If setDataSource throws, the state
            // goes to ERROR instead.
            setState(STATE_PREPARING);
            mPlayer.prepareAsync();
        } catch (Exception e) {
            setState(STATE_ERROR);
        }
    }

    void pause() {
        // Only a playing video pauses; in any other state the call does nothing.
        if (mState == STATE_PLAYING) {
            mPlayer.pause();
            setState(STATE_PAUSED);
        }
    }

    void resume() {
        // A paused video continues. While preparing or playing the call does nothing, and from
        // idle, completed or error it starts over from the url, as the controller's 重试 after an
        // error does.
        if (mState == STATE_PAUSED) {
            mPlayer.start();
            setState(STATE_PLAYING);
        } else if (mState != STATE_PREPARING && mState != STATE_PLAYING) {
            start();
        }
    }

    int getState() {
        return mState;
    }

    int getCurrentPosition() {
        // Returns 0 when there is no player and while idle, preparing or in error, so the
        // controller shows 00:00.
        return mPlayer == null || mState < STATE_PLAYING ? 0 : mPlayer.getCurrentPosition();
    }

    int getDuration() {
        return mPlayer == null || mState < STATE_PLAYING ? 0 : mPlayer.getDuration();
    }

    boolean isFullScreen() {
        return mFull;
    }

    /** Moves the video over the whole window; rotate also asks the activity for landscape. */
    void enterFullScreen(boolean rotate) {
        // activity() unwraps the context. Without an activity, or when the view is already full,
        // the call is ignored.
        Activity act = activity();
        if (mFull || act == null) return;
        if (rotate) act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A view can have only one parent, so the container must leave this view before the
        // content view can take it.
        removeView(mContainer);
        ((ViewGroup) act.findViewById(android.R.id.content)).addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mFull = true;
        if (mController != null) mController.onScreenChanged(true);
    }

    boolean exitFullScreen(boolean rotate) {
        Activity act = activity();
        // Returns false when the view is not full or has no activity;
        // NiceVideoPlayerManager.onBackPressd passes that on as a back press that was not used.
        if (!mFull || act == null) return false;
        if (rotate) act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        act.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((ViewGroup) mContainer.getParent()).removeView(mContainer);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mFull = false;
        if (mController != null) mController.onScreenChanged(false);
        return true;
    }

    /**
     * The MediaPlayer goes first, then full screen is left without a rotation request, and last
     * IDLE is reported so the controller shows 播放 again.
     */
    void release() {
        releasePlayer();
        exitFullScreen(false);
        setState(STATE_IDLE);
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            // Null means no player; getCurrentPosition, getDuration and the surface callbacks all
            // check for it.
            mPlayer = null;
        }
    }

    private void setState(int state) {
        mState = state;
        // The controller's texts and its progress tick restart on each change that passes here.
        if (mController != null) mController.onStateChanged(state);
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // A new Surface is made for each texture. A player that already exists gets it at once;
        // otherwise start attaches it.
        mSurface = new Surface(texture);
        if (mPlayer != null) mPlayer.setSurface(mSurface);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The player is detached before the surface is released, so it no longer draws into it.
        // Returning true lets the TextureView release the SurfaceTexture itself.
        if (mPlayer != null) mPlayer.setSurface(null);
        if (mSurface != null) mSurface.release();
        mSurface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
