package com.velritro.project.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.velritro.project.http.ApiStores;

import java.util.UUID;

/**
 * Device and screen facts, unit conversion and the share link of a video.
 */
public class AppUtils {
    private static final String KEY_DEVICE_ID = "device_id";

    /**
     * The ANDROID_ID; where there is none, a random id made once and kept in SpUtils.
     */
    public static String getDevicedID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = SpUtils.getString(context, KEY_DEVICE_ID, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            SpUtils.put(context, KEY_DEVICE_ID, id);
        }
        return id;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dp to pixels, rounded.
     */
    public static int toPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * The share page of a video on the app's server, with the video id and the user's profession.
     */
    public static String shareUrl(String videoId, String pro) {
        String server = System.getProperty("api.url", ApiStores.API_SERVER_URL);
        if (!server.endsWith("/")) {
            server += "/";
        }
        return server + "share/video?videoId=" + Uri.encode(videoId == null ? "" : videoId)
                + "&pro=" + Uri.encode(pro == null ? "" : pro);
    }
}
