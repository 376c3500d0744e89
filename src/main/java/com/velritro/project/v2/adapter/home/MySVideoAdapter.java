/*
 * Fills a grid of short video cells from VideoListModel beans and leaves playback to the host: a
 * tap passes the listener the cell position and video URL, and nothing happens when no listener is
 * set. Covers go through the base adapter's setImage with the image_holder drawable.
 */
package com.velritro.project.v2.adapter.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.BaseAdapter;
import com.velritro.project.model.VideoListModel;

import java.util.ArrayList;
import java.util.List;

/** Grid cells of short videos: cover, title and likes; a tap reports the position and the video's address. */
public class MySVideoAdapter extends BaseAdapter<MySVideoAdapter.VideoHolder> {
    /**
     * Starts empty; setData swaps in the caller's list and must not be passed null, as
     * getItemCount reads its size directly.
     */
    private List<VideoListModel.DataBean> data = new ArrayList<>();
    private IVideoListener listener;

    public void setListener(IVideoListener listener) {
        this.listener = listener;
    }

    public void setData(List<VideoListModel.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        VideoListModel.DataBean bean = data.get(position);
        holder.title.setText(bean.getTitle());
        // Shows the count only, e.g. 赞 12 for a likeNumber of 12.
        holder.likes.setText("赞 " + bean.getLikeNumber());
        setImage(holder.itemView.getContext(), bean.getFirstImage(), holder.cover, R.drawable.image_holder);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // position is the one captured at bind time, not read again at tap time, so the
                // host receives the index this row had when it was last bound.
                listener.videoListener(position, bean.getVideoUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface IVideoListener {
        void videoListener(int position, String url);
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView title, likes;

        VideoHolder(View v) {
            super(v);
            cover = v.findViewById(R.id.home_iv_video_cover);
            title = v.findViewById(R.id.home_tv_video_title);
            likes = v.findViewById(R.id.home_tv_video_likes);
        }
    }
}
