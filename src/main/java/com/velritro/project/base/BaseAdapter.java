/*
 * Gives RecyclerView adapters a helper that loads an image URL into an ImageView with Glide. The
 * image is centre-cropped and given rounded corners. The given resource shows while the image
 * loads and when loading fails, and all disk caching is enabled.
 */
package com.velritro.project.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public void setImage(Context context, String url, ImageView imageView, Integer resourceId) {
        // The 10-pixel corner radius is applied after the centre crop; one resourceId serves as
        // both placeholder and error image.
        RequestOptions options = new RequestOptions()
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10)))
                .error(resourceId)   //异常时候显示的图片
                .placeholder(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//Cache策略
        Glide.with(context).load(url)
                .apply(options)
                .into(imageView);
    }

}
