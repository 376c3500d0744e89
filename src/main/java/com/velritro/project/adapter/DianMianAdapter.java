/*
 * Shows a grid of pictures followed by one extra cell for adding more. The add cell always sits at
 * index data.size(), so an empty list shows only that cell. Taps on the add cell go to the
 * listener set through setListener; the adapter never adds pictures itself.
 */
package com.velritro.project.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velritro.project.R;
import com.velritro.project.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid for a post: the given pictures (paths or urls) followed by an "add" cell that asks the
 * listener for more.
 */
public class DianMianAdapter extends BaseAdapter<DianMianAdapter.DianMianViewHolder> {
    private final Context context;
    /**
     * A private copy that setData refills. Paths and urls are passed to setImage unchanged.
     */
    private final List<String> data = new ArrayList<>();
    private OnAddImgListener listener;

    public DianMianAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnAddImgListener listener) {
        this.listener = listener;
    }

    /**
     * Needs a non-null list, whose entries are copied in.
     */
    public void setData(List<String> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DianMianViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        DianMianViewHolder holder = new DianMianViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dian_mian, viewGroup, false));
        // Attached once per holder, but the listener field is read at tap time, so a later
        // setListener call still takes effect and a missing listener makes the tap do nothing.
        holder.add.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAddImg();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DianMianViewHolder holder, int position) {
        // Only the last position is the add cell. Both views are toggled every time because
        // holders are recycled between cells.
        boolean add = position == data.size();
        holder.image.setVisibility(add ? View.GONE : View.VISIBLE);
        holder.add.setVisibility(add ? View.VISIBLE : View.GONE);
        if (!add) {
            setImage(context, data.get(position), holder.image, R.drawable.image_holder);
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the add cell.
        return data.size() + 1;
    }

    /** Asked when the "add" cell is tapped. */
    public interface OnAddImgListener {
        void onAddImg();
    }

    static class DianMianViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        View add;

        DianMianViewHolder(@NonNull View v) {
            super(v);
            image = v.findViewById(R.id.iv_dian_mian);
            add = v.findViewById(R.id.tv_dian_mian_add);
        }
    }
}
