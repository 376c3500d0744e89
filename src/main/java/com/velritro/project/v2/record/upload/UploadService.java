/*
 * Uploads waiting records one at a time. Each start command refreshes the category, and if no
 * upload is running, next starts the first WAIT record. That record's completion callback marks it
 * finished, saves DataSet, posts the events and calls next again, until none waits and the service
 * stops.
 */
package com.velritro.project.v2.record.upload;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.bokecc.sdk.mobile.upload.Uploader;
import com.velritro.project.model.UploadInfo;
import com.velritro.project.model.bean.RefreshBean;
import com.velritro.project.model.bean.UploadShortVideoBean;
import com.velritro.project.utils.DataSet;

import org.greenrobot.eventbus.EventBus;

/**
 * Uploads the waiting DataSet upload records one after another and posts each result as an
 * UploadShortVideoBean, and a RefreshBean for the home video list.
 */
public class UploadService extends Service {
    /**
     * True while no upload runs; a start command during an upload only updates categoryId, which
     * the next record to start picks up.
     */
    private boolean stop = true;
    private String categoryId = "";
    private final UploadBinder binder = new UploadBinder();

    public class UploadBinder extends Binder {
        public boolean isStop() {
            return stop;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DataSet.init(this);
        if (intent != null && intent.getStringExtra("categoryId") != null) {
            categoryId = intent.getStringExtra("categoryId");
        }
        if (stop) {
            next();
        }
        return START_NOT_STICKY;
    }

    private void next() {
        for (UploadInfo info : DataSet.getUploadInfos()) {
            // Example: with records FINISH, WAIT, WAIT, the second one starts; its callback then
            // starts the third, and the pass after that finds none and stops.
            if (info.getStatus() == UploadInfo.WAIT) {
                stop = false;
                info.getVideoInfo().setCategoryId(categoryId);
                new Uploader(info.getVideoInfo()).start(videoInfo -> {
                    info.setStatus(UploadInfo.FINISH);
                    DataSet.save();
                    EventBus.getDefault().post(new UploadShortVideoBean(true, videoInfo.getVideoId()));
                    EventBus.getDefault().post(new RefreshBean(true));
                    next();
                });
                return;
            }
        }
        stop = true;
        stopSelf();
    }
}
