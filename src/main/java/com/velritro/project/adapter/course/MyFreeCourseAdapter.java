/*
 * Shows free courses as rows in a RecyclerView, each with name, teachers text and a rounded cover
 * loaded through Glide. setData replaces the adapter's own list and triggers a full rebind, and
 * onBindViewHolder fills a recycled holder from the item at its position. Each row's click
 * listener reports that item's id, name and image URL to the registered IFreeCourseClick. The
 * listener field is read only when a click fires, so setCourseClick may be called before or after
 * data arrives; with none set, clicks do nothing.
 */
package com.velritro.project.adapter.course;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velritro.project.R;
import com.velritro.project.model.FreeCourseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页课程列表适配器
 */
public class MyFreeCourseAdapter extends RecyclerView.Adapter<MyFreeCourseAdapter.MyCoLViewHolder> {

    /**
     * Created here and never reassigned; setData only clears and refills it, so the adapter owns
     * this list rather than sharing the caller's.
     */
    private List<FreeCourseModel.DataBean> data = new ArrayList<>();
    private IFreeCourseClick courseClick;

    @NonNull
    @Override
    public MyCoLViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the layout's root LayoutParams apply.
        return new MyCoLViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_free_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyCoLViewHolder holder, int i) {
        final FreeCourseModel.DataBean dataBean = data.get(i);
        holder.cName.setText(dataBean.getCourseName());
        holder.cTag.setText(dataBean.getTeachers());
        // The same holder_cover image serves as both the loading placeholder and the error image.
        setImage(holder.itemView.getContext(), dataBean.getImgUrl(), holder.cCover, R.mipmap.holder_cover);
        // Each bind replaces the previous listener, so a recycled holder reports the item now
        // bound to it and not the one it showed before.
        holder.itemView.setOnClickListener(view -> {
            if (courseClick != null)
                courseClick.freeInfo(dataBean.getId(), dataBean.getCourseName(), dataBean.getImgUrl());
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setData(List<FreeCourseModel.DataBean> data) {
        this.data.clear();
        // Copies the items into the adapter's own list, so the caller's list is never emptied.
        // Passing null leaves zero rows.
        if (data != null)
            this.data.addAll(data);
        notifyDataSetChanged();
    }

    //设置图片的方法
    private void setImage(Context context, String path, ImageView imageView, Integer errorImage) {
        // CenterCrop runs before RoundedCorners with a radius of 10 pixels, so the corners are cut
        // from the already cropped image, and DiskCacheStrategy.ALL keeps both source and
        // transformed results on disk.
        RequestOptions options = new RequestOptions()
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10)))
                .error(errorImage)
                .placeholder(errorImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Loading into an ImageView that already has a request cancels the earlier one, so a
        // fast-scrolled recycled row does not end up with a stale cover.
        Glide.with(context).load(path).apply(options).into(imageView);
    }

    public class MyCoLViewHolder extends RecyclerView.ViewHolder {
        ImageView cCover;
        TextView cName;
        TextView cTag;

        public MyCoLViewHolder(@NonNull View itemView) {
            super(itemView);
            cCover = itemView.findViewById(R.id.iv_class_bg_item);
            cName = itemView.findViewById(R.id.iv_class_name_item);
            cTag = itemView.findViewById(R.id.tv_class_tag_item);
        }
    }

    public void setCourseClick(IFreeCourseClick courseClick) {
        this.courseClick = courseClick;
    }

    public interface IFreeCourseClick {
        void freeInfo(String id, String name, String image);
    }
}
