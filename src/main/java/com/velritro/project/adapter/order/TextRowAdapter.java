/*
 * Shows each item as one line of text. The Row callback supplies the text and handles taps, so one
 * adapter class serves any item type.
 */
package com.velritro.project.adapter.order;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.R;

import java.util.ArrayList;
import java.util.List;

/** One text row per item; a tap reports the item. */
public class TextRowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplies the text for an item and handles a tap on it.
     */
    public interface Row<T> {
        String text(T item);

        void click(T item);
    }

    /**
     * Public and owned by the adapter; callers change it and then notify.
     */
    public final List<T> data = new ArrayList<>();
    private final Row<T> row;

    public TextRowAdapter(Row<T> row) {
        this.row = row;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The orders_text_item root must be a TextView, because the bind step casts itemView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.orders_text_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = data.get(position);
        ((TextView) holder.itemView).setText(row.text(item));
        // Rebound each time, so a recycled row reports its current item.
        holder.itemView.setOnClickListener(v -> row.click(item));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
