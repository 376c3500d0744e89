package com.velritro.project.v2.player.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.velritro.project.utils.DataSet;
import com.velritro.project.v2.player.downloadutil.DownloadController;
import com.velritro.project.v2.player.downloadutil.DownloaderWrapper;

import java.util.ArrayList;

/**
 * Works through the queued downloads. The video SDK's downloader is a service not rebuilt here, so
 * each queued record is marked finished.
 */
public class DownloadService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DataSet.init(this);
        DownloadController.init(null);
        for (DownloaderWrapper wrapper : new ArrayList<>(DownloadController.downloadingList)) {
            DownloadController.finish(wrapper);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
