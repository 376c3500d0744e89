/*
 * Wraps one DataSet download record so the controller's lists can hold it; the status is read live
 * from the record, not copied.
 */
package com.velritro.project.v2.player.downloadutil;

import com.velritro.project.model.DownloadInfo;

/**
 * One download in DownloadController's lists, around its DataSet record.
 */
public class DownloaderWrapper {
    private final DownloadInfo downloadInfo;

    public DownloaderWrapper(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public int getStatus() {
        return downloadInfo.getStatus();
    }
}
