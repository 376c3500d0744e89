/*
 * Static helpers for the shop screens' pictures: open the gallery picker, turn its result into
 * multipart upload parts, and load urls into image views with Glide. A picture is picked with
 * pick, the result Intent goes to parts from onActivityResult, and the returned urls are shown
 * with load or show.
 */
package com.velritro.project.ui.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velritro.project.R;
import com.velritro.project.utils.RequestBodyUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * Pictures of the shop screens: picking them, making upload parts of the picked files, showing them.
 */
final class ShopPics {
    /**
     * The private constructor allows no instances; the class is used only through its static
     * methods.
     */
    private ShopPics() {
    }

    static void pick(Activity activity, int requestCode, int max) {
        // The request code given here comes back unchanged in the calling activity's
        // onActivityResult.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).maxSelectNum(max)
                .selectionMode(PictureConfig.MULTIPLE).forResult(requestCode);
    }

    /** The picked files as upload parts; empty when nothing was picked. */
    static List<MultipartBody.Part> parts(Intent data) {
        List<File> files = new ArrayList<>();
        // Makes one File per picked media path, in the order the picker returns them.
        for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
            files.add(new File(media.getPath()));
        }
        return RequestBodyUtil.filesToMultipartBodyParts(files, "file");
    }

    static void load(ImageView view, String url) {
        // The placeholder shows while the image loads and also stays when loading fails.
        Glide.with(view.getContext()).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.image_holder).error(R.drawable.image_holder)).into(view);
    }

    /** One picture per url in row. */
    static void show(LinearLayout row, List<String> urls) {
        // Clears the row first, so calling again with the full list redraws it instead of
        // appending.
        row.removeAllViews();
        // The same 96dp square as the form's picture cells.
        int size = (int) (96 * row.getResources().getDisplayMetrics().density);
        for (String url : urls) {
            ImageView view = new ImageView(row.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(view, new LinearLayout.LayoutParams(size, size));
            load(view, url);
        }
    }
}
