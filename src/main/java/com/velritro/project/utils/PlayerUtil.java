/*
 * Queues a video for download and shows the result as a short toast, and reads the screen
 * orientation. The download path loads DataSet first, then hands a new DownloadInfo to
 * DownloadController and starts DownloadService only when the entry was new.
 */
package com.velritro.project.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.widget.Toast;

import com.velritro.project.model.DownloadInfo;
import com.velritro.project.v2.player.download.DownloadService;
import com.velritro.project.v2.player.downloadutil.DownloadController;

/**
 * Player helpers: queue a video for download, screen orientation, short toasts.
 */
public class PlayerUtil {

    /** code and audio are not used by the download stand-in. */
    public static void downloadContextVideo(Activity activity, String videoId, String code, String img, String title, boolean audio) {
        // Loads the stored records first; DataSet.init does nothing once it has already run.
        DataSet.init(activity);
        DownloadController.init(code);
        // A false return means the video is already listed, so no toast about adding is shown and
        // the service is not started again.
        if (DownloadController.addDownloadingInfo(new DownloadInfo(videoId, title, img))) {
            toastInfo(activity, "已加入下载列表");
            activity.startService(new Intent(activity, DownloadService.class));
        } else {
            toastInfo(activity, "已在下载列表中");
        }
    }

    public static boolean isPortrait() {
        // Only landscape is tested, so square or undefined orientations count as portrait; the
        // system resources give the device configuration, not an activity's.
        return Resources.getSystem().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public static void toastInfo(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
