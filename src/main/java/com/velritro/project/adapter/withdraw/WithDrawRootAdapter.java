/*
 * Shows withdrawal records grouped by month. Each row holds a month label, an arrow icon and a
 * nested list that gets a new WithDrawContentAdapter on every bind. Open rows are kept as position
 * strings set through setExpands. A tap only reports the row's position to the IWithDrawExpand
 * listener, so the listener must build the new open set and pass it back through setExpands before
 * the row changes. Both setters copy into lists the adapter owns and then redraw every row.
 */
package com.velritro.project.adapter.withdraw;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.model.WithDrawModel;

import java.util.ArrayList;
import java.util.List;

public class WithDrawRootAdapter extends RecyclerView.Adapter<WithDrawRootAdapter.WithDrwaViewHolder> {

    private List<WithDrawModel.DataBean> dataContent;
    /**
     * Holds row positions as decimal strings, e.g. "3" for the fourth row, matched through
     * contains on "" + position.
     */
    private List<String> expands;
    private IWithDrawExpand iWithDrawExpand;

    public WithDrawRootAdapter() {
        this.dataContent = new ArrayList<>();
        this.expands = new ArrayList<>();
    }

    @NonNull
    @Override
    public WithDrwaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WithDrwaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.with_draw_root_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WithDrwaViewHolder holder, final int position) {
        WithDrawModel.DataBean dataBean = dataContent.get(position);
        // An empty set collapses the row without a lookup. Both branches set visibility and icon
        // on every bind because recycled holders would otherwise keep the previous row's state.
        if (expands.size() > 0) {
            if (expands.contains("" + position)) {
                holder.content.setVisibility(View.VISIBLE);
                holder.state.setImageResource(R.mipmap.withdraw_down);
            } else {
                holder.content.setVisibility(View.GONE);
                holder.state.setImageResource(R.mipmap.withdraw_normal);
            }
        } else {
            holder.content.setVisibility(View.GONE);
            holder.state.setImageResource(R.mipmap.withdraw_normal);
        }

        holder.date.setText(dataBean.getYearMonth());
        // A new layout manager and child adapter are created on each bind, so a recycled holder's
        // nested list always shows this month's records.
        holder.content.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        holder.content.setAdapter(new WithDrawContentAdapter(dataBean.getList()));
        // The listener field is read at click time, so a listener set after binding still receives
        // taps.
        holder.itemView.setOnClickListener(view -> {
            if (iWithDrawExpand != null) {
                iWithDrawExpand.expandClick(position);
            }
        });
        // Only the final row hides its divider; with 5 months, only position 4 hides it.
        if (position == dataContent.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return dataContent != null ? dataContent.size() : 0;
    }

    public class WithDrwaViewHolder extends RecyclerView.ViewHolder {

        TextView date;
        ImageView state;
        RecyclerView content;
        View line;

        public WithDrwaViewHolder(@NonNull View itemView) {
            super(itemView);

            date = itemView.findViewById(R.id.tv_withdraw_root_date);
            state = itemView.findViewById(R.id.iv_withdraw_root_state);
            content = itemView.findViewById(R.id.rv_withdraw_content);
            line = itemView.findViewById(R.id.line_withdraw);


        }
    }

    /**
     * Copies the given positions, so the caller's later edits to its own list have no effect until
     * the next call.
     */
    public void setExpands(List<String> expands) {
        this.expands.clear();
        this.expands.addAll(expands);
        notifyDataSetChanged();
    }

    public void setDataContent(List<WithDrawModel.DataBean> dataContent) {
        this.dataContent.clear();
        this.dataContent.addAll(dataContent);
        notifyDataSetChanged();
    }

    public void setiWithDrawExpand(IWithDrawExpand iWithDrawExpand) {
        this.iWithDrawExpand = iWithDrawExpand;
    }

    /**
     * Receives the adapter position of a tapped month row.
     */
    public interface IWithDrawExpand {
        void expandClick(int position);
    }
}
