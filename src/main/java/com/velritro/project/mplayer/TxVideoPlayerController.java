/*
 * Inflates the overlay layout and binds its texts to one NiceVideoPlayer given through setPlayer.
 * The player calls onStateChanged and onScreenChanged, which rewrite the state and button texts
 * and restart a tick; the tick refreshes progress, clock and battery once a second while the state
 * is PLAYING. The play and full-screen buttons call back into the player, and screens use the
 * getters, setMoblie and setLogo to adapt the overlay.
 */
package com.velritro.project.mplayer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velritro.project.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Overlay over a NiceVideoPlayer: play/pause, progress, full screen, logo, phone number, share, clock and battery views. */
public class TxVideoPlayerController extends FrameLayout {

    private final TextView mState, mPlay, mProgress, mFull, mMobile, mShare, mTime, mBattery;
    private final ImageView mLogo;
    private NiceVideoPlayer mPlayer;
    /**
     * Refreshes once, then reposts itself only while the state is PLAYING; in any other state the
     * chain stops after that single refresh.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            updateTexts();
            if (mPlayer != null && mPlayer.getState() == NiceVideoPlayer.STATE_PLAYING) postDelayed(this, 1000);
        }
    };

    public TxVideoPlayerController(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.tx_video_player_controller, this, true);
        mState = findViewById(R.id.tx_state);
        mPlay = findViewById(R.id.tx_play);
        mProgress = findViewById(R.id.tx_progress);
        mFull = findViewById(R.id.tx_full);
        mMobile = findViewById(R.id.tx_mobile);
        mShare = findViewById(R.id.tx_share);
        mTime = findViewById(R.id.tx_time);
        mBattery = findViewById(R.id.tx_battery);
        mLogo = findViewById(R.id.tx_logo);
        mPlay.setOnClickListener(v -> {
            if (mPlayer == null) return;
            // Playing pauses; any other state goes to resume, which continues, restarts or does
            // nothing.
            if (mPlayer.getState() == NiceVideoPlayer.STATE_PLAYING) mPlayer.pause();
            else mPlayer.resume();
        });
        mFull.setOnClickListener(v -> {
            if (mPlayer == null) return;
            // The button also rotates the activity, unlike changeScreen, which reacts to a turn
            // that has already happened.
            if (mPlayer.isFullScreen()) mPlayer.exitFullScreen(true);
            else mPlayer.enterFullScreen(true);
        });
        // With no player attached yet, this first refresh shows 00:00 / 00:00.
        updateTexts();
    }

    void setPlayer(NiceVideoPlayer player) {
        mPlayer = player;
    }

    public View getmShare() {
        return mShare;
    }

    public View getmTime() {
        return mTime;
    }

    public View getmBattery() {
        return mBattery;
    }

    public void setMoblie(String mobile) {
        mMobile.setText(mobile);
    }

    public void setLogo(String logo) {
        mLogo.setVisibility(VISIBLE);
        Glide.with(getContext()).load(logo).into(mLogo);
    }

    /** 10: the screen turned portrait, 11: it turned landscape. */
    public void changeScreen(int orientation) {
        if (mPlayer == null) return;
        // No rotation is requested because the screen has already turned; any value other than 10
        // or 11 is ignored.
        if (orientation == 11) mPlayer.enterFullScreen(false);
        else if (orientation == 10) mPlayer.exitFullScreen(false);
    }

    void onScreenChanged(boolean full) {
        mFull.setText(full ? "退出全屏" : "全屏");
    }

    void onStateChanged(int state) {
        // Clearing pending ticks first keeps a single tick chain alive, however often the state
        // changes.
        removeCallbacks(mTick);
        mState.setText(state == NiceVideoPlayer.STATE_ERROR ? "播放失败" : state == NiceVideoPlayer.STATE_PREPARING ? "正在加载…"
                : state == NiceVideoPlayer.STATE_COMPLETED ? "播放完成" : "");
        mPlay.setText(state == NiceVideoPlayer.STATE_PLAYING ? "暂停" : state == NiceVideoPlayer.STATE_ERROR ? "重试" : "播放");
        // Runs the tick directly so the texts update at once; it reposts only when the new state
        // is PLAYING.
        mTick.run();
    }

    private void updateTexts() {
        int pos = mPlayer == null ? 0 : mPlayer.getCurrentPosition(), dur = mPlayer == null ? 0 : mPlayer.getDuration();
        mProgress.setText(format(pos) + " / " + format(dur));
        mTime.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));
        // A null receiver returns the last sticky battery broadcast without registering anything;
        // when none exists, level stays -1 and the view reads only 电量.
        Intent battery = getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        // a battery view that a screen made its download button reads 下载
        mBattery.setText(mBattery.hasOnClickListeners() ? "下载" : level < 0 ? "电量" : "电量" + level + "%");
    }

    private static String format(int ms) {
        // Integer division drops the milliseconds: 125400 ms is 125 s, shown as 02:05. Minutes are
        // not capped at 59, so 3725 s reads 62:05.
        int s = ms / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the tick when the view leaves the window, so it no longer reposts itself.
        removeCallbacks(mTick);
    }
}
