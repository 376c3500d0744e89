/*
 * Loads the picture of each ImgListBean into a grid or list cell through BaseAdapter.setImage.
 */
package com.velritro.project.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velritro.project.R;
import com.velritro.project.base.BaseAdapter;
import com.velritro.project.model.bean.ImgListBean;

import java.util.List;

/**
 * Shows the pictures of an ImgListBean list; a null list shows nothing.
 */
public class ImageAdapter extends BaseAdapter<ImageAdapter.ImageViewHolder> {
    /**
     * Held without copying and never replaced, so the caller changes it and then notifies the
     * adapter.
     */
    private final List<ImgListBean> data;

    public ImageAdapter(List<ImgListBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // The placeholder drawable is passed for use while the url loads.
        setImage(holder.itemView.getContext(), data.get(position).getImgUrl(), holder.image, R.drawable.image_holder);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return data == null ? 0 : data.size();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ImageViewHolder(@NonNull View v) {
            super(v);
            image = v.findViewById(R.id.iv_item_image);
        }
    }
}
