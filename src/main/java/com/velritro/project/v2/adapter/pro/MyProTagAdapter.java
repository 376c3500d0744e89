/*
 * Left-hand list of the profession picker, one course type name per row, with no click handling in
 * this adapter.
 */
package com.velritro.project.v2.adapter.pro;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.model.CoursesType;

import java.util.ArrayList;
import java.util.List;

/** The profession types of the picker's left list, one name per row. */
public class MyProTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<CoursesType.DataBean> data = new ArrayList<>();

    /**
     * Copies the given types into the adapter's own list; passing null throws from addAll.
     */
    public void setTagData(List<CoursesType.DataBean> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same item_mine_row layout as the right list; its root is cast to TextView when binding.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(data.get(position).getCourseTypeName());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
