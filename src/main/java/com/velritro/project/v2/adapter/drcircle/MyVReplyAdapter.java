/*
 * Shows replies in the ReplyHolder row from VCircleAskAnswerAdapter but sets no click listeners,
 * so neither 赞 nor any other part of the row reacts to taps.
 */
package com.velritro.project.v2.adapter.drcircle;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.velritro.project.base.BaseAdapter;
import com.velritro.project.model.ReplyModel;
import com.velritro.project.v2.adapter.VCircleAskAnswerAdapter.ReplyHolder;

import java.util.List;

/**
 * Read-only replies of a question.
 */
public class MyVReplyAdapter extends BaseAdapter<ReplyHolder> {
    private List<ReplyModel.DataBean> data;

    public void setData(List<ReplyModel.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ReplyHolder holder = new ReplyHolder(parent);
        // Hidden once at creation: every holder of this adapter stays without 回复, so rebinding
        // never needs to restore it.
        holder.answer.setVisibility(View.GONE);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        // Null until setData is called; zero rows then.
        return data == null ? 0 : data.size();
    }
}
