/*
 * Reports an empty list: getItemCount returns 0, so a RecyclerView using this adapter shows no
 * rows and never asks it to create or bind a holder.
 */
package com.velritro.project.v2.drsearch;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.velritro.project.base.BaseAdapter;

public class MyDrCircleSearchItemAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
