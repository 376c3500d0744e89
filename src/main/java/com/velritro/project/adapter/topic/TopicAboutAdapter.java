/*
 * Lists the related questions under one topic, each row showing its title and reply count, and
 * opens the question detail screen by id on click. The list starts collapsed to its first two
 * items, and setAll(true) reveals the rest.
 */
package com.velritro.project.adapter.topic;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.BaseAdapter;
import com.velritro.project.model.TopicSqureModel;
import com.velritro.project.utils.Navigation;

import java.util.List;

/**
 * 话题列表下面的关联问题的适配器
 */
public class TopicAboutAdapter extends BaseAdapter<TopicAboutAdapter.TopicAboutViewHolder> {
    /**
     * Kept by reference, not copied, so changes to the caller's list appear on the next rebind.
     */
    private List<TopicSqureModel.DataBean.ListBean> list;
    /**
     * False keeps the list collapsed to two rows.
     */
    private boolean isAll = false;

    public TopicAboutAdapter(List<TopicSqureModel.DataBean.ListBean> datas) {
        this.list = datas;
    }

    @NonNull
    @Override
    public TopicAboutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopicAboutViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_about_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TopicAboutViewHolder holder, int position) {
        TopicSqureModel.DataBean.ListBean listBean = list.get(position);
        holder.aboutTitle.setText(listBean.getTitle());
        if (list!=null){
            holder.aboutAnswer.setText("已有"+listBean.getReplyCount()+"位医生回复");
        }
        // Only the question id is passed to the detail screen.
        holder.itemView.setOnClickListener(view -> Navigation.getInstance().startVAskDesActivity(holder.itemView.getContext(), listBean.getId()));
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 and a single item gives 1. With five items it gives 2 while isAll is
        // false and 5 once it is true, and two items give 2 either way.
        return list == null ? 0 : list.size() < 2 ? list.size() : isAll ? list.size() : 2;
    }

    public class TopicAboutViewHolder extends RecyclerView.ViewHolder {
        TextView aboutTitle;
        TextView aboutAnswer;

        public TopicAboutViewHolder(@NonNull View itemView) {
            super(itemView);
            aboutTitle = itemView.findViewById(R.id.tv_squre_about_title);
            aboutAnswer = itemView.findViewById(R.id.tv_squre_about_count);

        }
    }

    /**
     * A full refresh is needed because the item count changes, and setAll(false) collapses the
     * list back to two rows.
     */
    public void setAll(boolean isAll) {
        this.isAll = isAll;
        notifyDataSetChanged();
    }


}
