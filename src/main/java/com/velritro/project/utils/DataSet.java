/*
 * Keeps the app's upload and download records as two in-memory lists, loaded once from the
 * "data_set" SharedPreferences file as JSON under the keys "upload" and "download". init must run
 * before any other method, because sp and both lists stay null until then. The getters hand out
 * the live lists, so callers change them in place and then call save, which writes both lists back
 * together.
 */
package com.velritro.project.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velritro.project.model.DownloadInfo;
import com.velritro.project.model.UploadInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's store of upload and download records, kept as JSON in SharedPreferences; callers change
 * the lists and call save().
 */
public class DataSet {
    private static final Gson GSON = new Gson();
    private static SharedPreferences sp;
    private static List<UploadInfo> uploadInfos;
    private static List<DownloadInfo> downloadInfos;

    public static void init(Context context) {
        // A second call returns at once, so lists already in memory are never replaced by a fresh
        // read.
        if (sp != null) {
            return;
        }
        sp = context.getApplicationContext().getSharedPreferences("data_set", Context.MODE_PRIVATE);
        uploadInfos = read("upload", new TypeToken<List<UploadInfo>>() {}.getType());
        downloadInfos = read("download", new TypeToken<List<DownloadInfo>>() {}.getType());
    }

    private static <T> List<T> read(String key, Type type) {
        // A missing key reads as "[]", an empty list; a null result from Gson also becomes a new
        // empty list, so callers never get null.
        List<T> list = GSON.fromJson(sp.getString(key, "[]"), type);
        return list == null ? new ArrayList<>() : list;
    }

    public static void save() {
        sp.edit().putString("upload", GSON.toJson(uploadInfos))
                .putString("download", GSON.toJson(downloadInfos)).apply();
    }

    public static void addUploadInfo(UploadInfo info) {
        uploadInfos.add(info);
        save();
    }

    public static List<UploadInfo> getUploadInfos() {
        return uploadInfos;
    }

    public static List<DownloadInfo> getDownloadInfos() {
        return downloadInfos;
    }
}
