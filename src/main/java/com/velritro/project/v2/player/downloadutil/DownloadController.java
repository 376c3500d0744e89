/*
 * Holds the download records in two static lists, in progress and finished, built from DataSet's
 * list, which every change also edits. Each change saves DataSet and then calls every attached
 * observer. init must run before the add, finish and delete methods, since they use the source
 * list it sets.
 */
package com.velritro.project.v2.player.downloadutil;

import com.velritro.project.model.DownloadInfo;
import com.velritro.project.utils.DataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the downloads in progress and finished, mirrors them in DataSet and tells observers of changes.
 * DataSet.init must have run before init.
 */
public class DownloadController {
    public interface Observer {
        void update();
    }

    public static List<DownloaderWrapper> downloadingList = new ArrayList<>();
    public static List<DownloaderWrapper> downloadedList = new ArrayList<>();
    private static final List<Observer> observers = new ArrayList<>();
    private static List<DownloadInfo> source;

    public static void init(String vcode) {
        // When DataSet returns the same list object as last time, both lists stay as they are, so
        // the wrappers already in them stay in place.
        if (source == DataSet.getDownloadInfos()) {
            return;
        }
        source = DataSet.getDownloadInfos();
        downloadingList.clear();
        downloadedList.clear();
        for (DownloadInfo info : source) {
            (info.getStatus() == DownloadInfo.FINISH ? downloadedList : downloadingList).add(new DownloaderWrapper(info));
        }
    }

    public static void attach(Observer observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public static void detach(Observer observer) {
        observers.remove(observer);
    }

    /** Queues a download; false when that video is already listed. */
    public static boolean addDownloadingInfo(DownloadInfo info) {
        // Records without a video id never match, and an info whose own id is null never matches
        // either, so such an info is always added.
        for (DownloadInfo d : source) {
            if (d.getVideoId() != null && d.getVideoId().equals(info.getVideoId())) {
                return false;
            }
        }
        source.add(info);
        downloadingList.add(new DownloaderWrapper(info));
        changed();
        return true;
    }

    public static void finish(DownloaderWrapper wrapper) {
        wrapper.getDownloadInfo().setStatus(DownloadInfo.FINISH);
        downloadingList.remove(wrapper);
        downloadedList.add(wrapper);
        changed();
    }

    public static void deleteDownloadingInfo(DownloaderWrapper wrapper) {
        downloadingList.remove(wrapper);
        // The record leaves DataSet's list too, so changed saves the removal.
        source.remove(wrapper.getDownloadInfo());
        changed();
    }

    public static void deleteDownloadedInfo(DownloaderWrapper wrapper) {
        downloadedList.remove(wrapper);
        source.remove(wrapper.getDownloadInfo());
        changed();
    }

    private static void changed() {
        DataSet.save();
        // Observers are called over a copy, so one may attach or detach inside update without
        // breaking the loop.
        for (Observer observer : new ArrayList<>(observers)) {
            observer.update();
        }
    }
}
