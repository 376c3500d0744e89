package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector (not served): forResult opens the system picker (ACTION_GET_CONTENT),
 * and obtainMultipleResult turns the returned Uris into local file paths, copying content: Uris into
 * the app's cache dir.
 */
public class PictureSelector {
    private static Context appContext;
    private static int lastMax = Integer.MAX_VALUE;
    private final Activity activity;
    private Fragment fragment;
    private int mimeType;
    private int maxNum = 1;
    private int mode = PictureConfig.MULTIPLE;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** The result goes to the fragment's onActivityResult. */
    public static PictureSelector create(Fragment fragment) {
        PictureSelector selector = new PictureSelector(fragment.getActivity());
        selector.fragment = fragment;
        return selector;
    }

    public PictureSelector openGallery(int mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public PictureSelector maxSelectNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    public PictureSelector selectionMode(int mode) {
        this.mode = mode;
        return this;
    }

    /**
     * The system picker opens here instead of the library's own selection screen, so the picker
     * shows none of the library's options or limits.
     */
    public void forResult(int requestCode) {
        boolean multiple = mode == PictureConfig.MULTIPLE && maxNum > 1;
        lastMax = multiple ? maxNum : 1;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(mimeType == PictureMimeType.ofImage() ? "image/*" : mimeType == PictureMimeType.ofVideo() ? "video/*" : "*/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        if (multiple) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** The picked files (at most the requested number); a Uri that cannot be read is left out. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        List<LocalMedia> medias = new ArrayList<>();
        for (Uri uri : uris) {
            // The system picker cannot cap the number of picks, so the result is cut here to the
            // limit set by the latest forResult call. That limit is static and shared by every
            // instance. The library enforces maxSelectNum while the user is picking.
            String path = uri == null || medias.size() >= lastMax ? null : toPath(uri, medias.size());
            if (path != null) {
                medias.add(new LocalMedia(path));
            }
        }
        return medias;
    }

    private static String toPath(Uri uri, int index) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // appContext is set only by create, so content: Uris yield no path here until create has
        // run in this process. The library reads the result from the Intent alone.
        if (appContext == null) {
            return null;
        }
        ContentResolver resolver = appContext.getContentResolver();
        String type = resolver.getType(uri);
        String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File file = new File(appContext.getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + index + (ext == null ? "" : "." + ext));
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            file.delete();
            return null;
        }
    }
}
