/*
 * Shows one row per DownloaderWrapper in the caller's list, reading the title from its
 * DownloadInfo and the state from its status code. Nothing here listens to the downloads, so a row
 * shows a new status only when the adapter is notified again, for example by another setData.
 */
package com.velritro.project.v2.adapter.download;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.model.DownloadInfo;
import com.velritro.project.v2.player.downloadutil.DownloaderWrapper;

import java.util.List;

/**
 * Rows of the video downloads: title and whether it is finished.
 */
public class DownloadingAdapter extends RecyclerView.Adapter<DownloadingAdapter.DownloadViewHolder> {
    private List<DownloaderWrapper> data;

    public void setData(List<DownloaderWrapper> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DownloadViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.college_download_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadViewHolder holder, int position) {
        DownloaderWrapper wrapper = data.get(position);
        holder.title.setText(wrapper.getDownloadInfo().getTitle());
        // Only DownloadInfo.FINISH reads 已完成; every other status, whatever it is, reads 下载中.
        holder.state.setText(wrapper.getStatus() == DownloadInfo.FINISH ? "已完成" : "下载中");
    }

    @Override
    public int getItemCount() {
        // A list never set, or set to null, shows no rows.
        return data != null ? data.size() : 0;
    }

    static class DownloadViewHolder extends RecyclerView.ViewHolder {
        TextView title, state;

        DownloadViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.college_tv_download_title);
            state = itemView.findViewById(R.id.college_tv_download_state);
        }
    }
}
