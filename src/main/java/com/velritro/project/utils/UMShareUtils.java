package com.velritro.project.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Shares a link through the system share sheet (a plain text Intent.ACTION_SEND).
 */
public class UMShareUtils {
    private static volatile UMShareUtils instance;

    private UMShareUtils() {
    }

    public static UMShareUtils getInstance() {
        if (instance == null) {
            synchronized (UMShareUtils.class) {
                if (instance == null) {
                    instance = new UMShareUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Sends the title and the url as plain text; the image address is not attached.
     */
    public void share(Activity activity, String url, String title, String img) {
        String text = TextUtils.isEmpty(title) ? url : title + "\n" + url;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
