/*
 * Shows circle search results in the shared PostHolder row and opens VCircleDesActivity with the
 * tapped AskExModel; delete keeps the layout's own visibility and gets no listener.
 */
package com.velritro.project.v2.drsearch;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.velritro.project.base.BaseAdapter;
import com.velritro.project.model.AskExModel;
import com.velritro.project.v2.adapter.drcircle.DrCircleHomeAdapter.PostHolder;
import com.velritro.project.v2.ui.circle.VCircleDesActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Question and experience results of the circle search; a tap opens the post.
 */
public class ExAskAdapter extends BaseAdapter<PostHolder> {
    /**
     * Final and owned here: setData clears it and copies the new results in, so a null list throws
     * from addAll and getItemCount never sees null.
     */
    private final List<AskExModel> data = new ArrayList<>();

    public void setData(List<AskExModel> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PostHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PostHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull PostHolder holder, int position) {
        AskExModel bean = data.get(position);
        holder.bind(bean);
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(VCircleDesActivity.createIntent(v.getContext(), bean)));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
