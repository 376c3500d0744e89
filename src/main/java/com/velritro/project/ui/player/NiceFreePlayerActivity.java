/*
 * Plays one video and adds share and download actions to its controller. A caller builds the
 * launching Intent with createIntent, and initView reads the extras back under the same keys. It
 * then configures a TxVideoPlayerController, attaches it to the bound player, sets the player up
 * with the video id and starts playback. Orientation changes are passed on to the controller.
 * Stopping the screen releases the player through NiceVideoPlayerManager, which also gets the
 * first chance to handle a back press.
 */
package com.velritro.project.ui.player;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.widget.TextView;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XActivity;
import com.velritro.project.mplayer.NiceVideoPlayer;
import com.velritro.project.mplayer.NiceVideoPlayerManager;
import com.velritro.project.mplayer.TxVideoPlayerController;
import com.velritro.project.utils.AppUtils;
import com.velritro.project.utils.PlayerUtil;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.utils.UMShareUtils;

public class NiceFreePlayerActivity extends XActivity {


    @BindView(R.id.nice_play)
    NiceVideoPlayer player;


    /**
     * Created only inside initView's non-null-intent branch, so it can still be null in later
     * callbacks; onConfigurationChanged checks for that before use.
     */
    private TxVideoPlayerController txVideoPlayerController;
    private String videoId;
    private String shareTitle, shareImg;

    /**
     * The extra keys "VID", "LOGO", "MOBILE", "SHARENAME" and "SHAREIMG" must match the reads in
     * initView exactly. Any value may be null, and initView copes with a null mobile or logo.
     */
    public static Intent createIntent(Context context, String videoId, String logo, String mobile, String shareTitle, String shareImg) {
        Intent intent = new Intent(context, NiceFreePlayerActivity.class);
        intent.putExtra("VID", videoId);
        intent.putExtra("LOGO",logo);
        intent.putExtra("MOBILE",mobile);
        intent.putExtra("SHARENAME",shareTitle);
        intent.putExtra("SHAREIMG",shareImg);
        return intent;
    }


    @Override
    protected void initView() {

        Intent intent = getIntent();

        if (intent != null){
            videoId = intent.getStringExtra("VID");
            String mobile = intent.getStringExtra("MOBILE");
            shareTitle = intent.getStringExtra("SHARENAME");
            shareImg = intent.getStringExtra("SHAREIMG");
            String logo = intent.getStringExtra("LOGO");

            txVideoPlayerController = new TxVideoPlayerController(this);

            // A null or empty mobile or logo skips the setter, so the controller keeps whatever it
            // shows by default.
            if (mobile!=null && !mobile.equals("")){
                txVideoPlayerController.setMoblie(mobile);
            }


            if (logo!=null && !logo.equals("")){
                txVideoPlayerController.setLogo(logo);
            }

            player.setController(txVideoPlayerController);

            // The video id is handed to setUp directly as the first argument; no URL is built
            // here.
            player.setUp(videoId, null,1);

            player.start();

            // The stored "pro" value is read inside each click handler, so a later change to it is
            // picked up at click time; it falls back to "" when absent.
            // The share and time controls both start the same share.
            txVideoPlayerController.getmShare().setOnClickListener(v -> UMShareUtils.getInstance().share(this,AppUtils.shareUrl(videoId,SpUtils.getString(this,"pro","")),shareTitle,shareImg));
            txVideoPlayerController.getmTime().setOnClickListener(v -> UMShareUtils.getInstance().share(this,AppUtils.shareUrl(videoId,SpUtils.getString(this,"pro","")),shareTitle,shareImg));
            // The battery view is reused as a download button and relabelled on the next line. The
            // cast assumes getmBattery returns a TextView; any other view type throws
            // ClassCastException.
            txVideoPlayerController.getmBattery().setOnClickListener(v -> PlayerUtil.downloadContextVideo(this,videoId,"",shareImg,shareTitle,false));
            ((TextView) txVideoPlayerController.getmBattery()).setText("下载");
        }

    }

    /**
     * Only portrait and landscape are acted on; any other orientation value leaves the controller
     * untouched.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 如果是竖屏
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (txVideoPlayerController != null){
                txVideoPlayerController.changeScreen(10);
            }

            // 如果是横屏
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (txVideoPlayerController != null){
                txVideoPlayerController.changeScreen(11);
            }

        }
    }


    /**
     * Runs on every stop, including when another screen covers this one, so the manager's current
     * player is released each time.
     */
    @Override
    protected void onStop() {
        super.onStop();
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // If the manager reports that it consumed the back press, the activity stays open.
        // Otherwise the default handling runs.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    /**
     * The screen uses no presenter, so the base class receives null.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_drm_nice_player;
    }
}
