/*
 * Shows topic squares, each row holding a cover, a title and a nested list of related questions
 * drawn by a TopicAboutAdapter. Each bind builds a fresh nested adapter for that row's question
 * list. It shows the expand bar only when there are more than two questions and wires the expand
 * text to reveal them all. A click on the row opens the topic detail screen through Navigation,
 * passing the whole item.
 */
package com.velritro.project.adapter.topic;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.BaseAdapter;
import com.velritro.project.model.TopicSqureModel;
import com.velritro.project.utils.Navigation;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶会广场话题列表适配器
 */
public class TopSqureAdapter extends BaseAdapter<TopSqureAdapter.TopSqureViewHolder> {

    private List<TopicSqureModel.DataBean> data = new ArrayList<>();

    @NonNull
    @Override
    public TopSqureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopSqureViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.topsqure_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TopSqureViewHolder holder, int position) {
        TopicSqureModel.DataBean dataBean = data.get(position);
        setImage(holder.itemView.getContext(), dataBean.getImgUrl(), holder.cover, R.mipmap.holder_cover);
        holder.title.setText(dataBean.getTitle());
        // Cleared on every bind so a recycled row never keeps earlier text.
        holder.content.setText("");
        List<TopicSqureModel.DataBean.ListBean> aboutList = dataBean.getList();
        if (aboutList != null) {
            int size = aboutList.size();
            // The nested adapter shows two questions until expanded, so the bar is needed only
            // beyond that: three questions show it, two hide it.
            if (size > 2) {
                holder.aboutState.setVisibility(View.VISIBLE);
            } else {
                holder.aboutState.setVisibility(View.GONE);
            }
            // A new layout manager and adapter are made per bind, and the expanded flag lives in
            // that nested adapter, so a row that scrolls off and is rebound shows two questions
            // again.
            holder.about.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            TopicAboutAdapter aboutAdapter = new TopicAboutAdapter(aboutList);
            holder.about.setAdapter(aboutAdapter);
            // The lambda captures this bind's adapter, so expanding affects only the row bound
            // now.
            holder.expand.setOnClickListener(view -> aboutAdapter.setAll(true));
        } else {
            holder.aboutState.setVisibility(View.GONE);
            // Clearing the adapter removes the questions a recycled holder showed for its previous
            // item.
            holder.about.setAdapter(null);
        }
        holder.itemView.setOnClickListener(view -> Navigation.getInstance().startTopicDesActivity(holder.itemView.getContext(), dataBean));
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Copies the items into the adapter's list and rebinds every row.
     */
    public void setTopciDate(List<TopicSqureModel.DataBean> datas) {
        this.data.clear();
        this.data.addAll(datas);
        notifyDataSetChanged();
    }

    public class TopSqureViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView title;
        TextView content;
        RecyclerView about;
        FrameLayout aboutState;
        TextView expand;

        public TopSqureViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_topic_squre_icon);
            title = itemView.findViewById(R.id.tv_topic_squre_title);
            content = itemView.findViewById(R.id.tv_topic_squre_content);
            about = itemView.findViewById(R.id.rv_topic_squre_about);
            aboutState = itemView.findViewById(R.id.fl_about);
            expand = itemView.findViewById(R.id.tv_about_expand);

        }
    }
}
