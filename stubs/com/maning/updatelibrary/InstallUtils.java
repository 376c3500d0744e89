package com.maning.updatelibrary;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the InstallUtils update library (not served here): downloads the APK over HTTP on a
 * thread, reporting progress on the main thread; checks the install permission and hands the file to
 * the system installer.
 */
public class InstallUtils {
    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void cancle();
    }

    public interface InstallPermissionCallBack {
        void onGranted();

        void onDenied();
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    private String url;
    private String path;
    private DownloadCallBack callBack;

    /**
     * The activity is ignored here.
     */
    public static InstallUtils with(Activity activity) {
        return new InstallUtils();
    }

    public InstallUtils setApkUrl(String url) {
        this.url = url;
        return this;
    }

    public InstallUtils setApkPath(String path) {
        this.path = path;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Nothing here can cancel a download, so cancle is never called. Each read of up to 8192 bytes
     * posts its own onLoading, and total is -1 when the server sends no length.
     */
    public void startDownload() {
        Handler main = new Handler(Looper.getMainLooper());
        callBack.onStart();
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                long total = connection.getContentLengthLong();
                File file = new File(path);
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        long current = done;
                        main.post(() -> callBack.onLoading(total, current));
                    }
                }
                main.post(() -> callBack.onComplete(path));
            } catch (Exception e) {
                main.post(() -> callBack.onFail(e));
            }
        }).start();
    }

    public static void checkInstallPermission(Activity activity, InstallPermissionCallBack callBack) {
        if (Build.VERSION.SDK_INT < 26 || activity.getPackageManager().canRequestPackageInstalls()) {
            callBack.onGranted();
        } else {
            callBack.onDenied();
        }
    }

    /** Opens the system setting; reports the permission as it stands once the setting is shown. */
    public static void openInstallPermissionSetting(Activity activity, InstallPermissionCallBack callBack) {
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName())));
        checkInstallPermission(activity, callBack);
    }

    public static void installAPK(Activity activity, String path, InstallCallBack callBack) {
        try {
            // A file: Uri is passed here. When the app targets API 24 or higher, the platform
            // throws FileUriExposedException from startActivity, and that ends in onFail. The
            // library shares the APK through a FileProvider.
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
            callBack.onSuccess();
        } catch (Exception e) {
            callBack.onFail(e);
        }
    }
}
