/*
 * Lists the user's own videos and leaves both actions to the listener: a tap on the cell sends the
 * video URL for playback, a tap on 删除 sends the video id for removal, each with the row's position
 * at tap time. Without a listener the cells show but taps do nothing. The list is the caller's
 * own, replaced wholesale by setData.
 */
package com.velritro.project.v2.adapter.publish;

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

/**
 * The user's published videos: cover, title and 删除.
 */
public class MyPublishVideoAdapter extends BaseAdapter<MyPublishVideoAdapter.VideoHolder> {
    private List<VideoListModel.DataBean> data = new ArrayList<>();
    private IShortVideoListener listener;

    public void setListener(IShortVideoListener listener) {
        this.listener = listener;
    }

    public void setData(List<VideoListModel.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.circle_video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        VideoListModel.DataBean bean = data.get(position);
        setImage(holder.itemView.getContext(), bean.getFirstImage(), holder.cover, R.drawable.image_holder);
        holder.title.setText(bean.getTitle());
        holder.itemView.setOnClickListener(v -> {
            // holder.getAdapterPosition reflects removals since the last bind, unlike the
            // bind-time position; it may be RecyclerView.NO_POSITION (-1) for a holder with no
            // current position.
            if (listener != null) listener.videoListener(holder.getAdapterPosition(), bean.getVideoUrl());
        });
        holder.delete.setOnClickListener(v -> {
            if (listener != null) listener.deleteVideo(holder.getAdapterPosition(), bean.getId());
        });
    }

    @Override
    public int getItemCount() {
        // Null after setData(null); no rows then.
        return data == null ? 0 : data.size();
    }

    public interface IShortVideoListener {
        void videoListener(int position, String videoUrl);

        void deleteVideo(int position, String topic_id);
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        /**
         * delete is always visible here; there is no mode switch as in the circle adapter.
         */
        TextView title, delete;

        VideoHolder(@NonNull View v) {
            super(v);
            cover = v.findViewById(R.id.circle_video_cover);
            title = v.findViewById(R.id.circle_video_title);
            delete = v.findViewById(R.id.circle_video_delete);
        }
    }
}
