/*
 * Right-hand list of the profession picker: setTagData replaces the rows with a fresh copy of the
 * subclasses, and a tap sends the listener the subclass name, its id and the id of its course
 * type.
 */
package com.velritro.project.v2.adapter.pro;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.model.CourseSubModel;

import java.util.ArrayList;
import java.util.List;

/** The professions of the picker's right list; a tap reports the chosen one. */
public class MyProChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<CourseSubModel.DataBean> data = new ArrayList<>();
    private OnProListener listener;

    public interface OnProListener {
        void onPro(String pro, String proid, String courseType);
    }

    public void setListener(OnProListener listener) {
        this.listener = listener;
    }

    /**
     * Copies into the adapter's own list, so later changes to list do not show; a null list throws
     * from addAll.
     */
    public void setTagData(List<CourseSubModel.DataBean> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; the row layout's root must
        // be a TextView for the cast in onBindViewHolder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseSubModel.DataBean bean = data.get(position);
        ((TextView) holder.itemView).setText(bean.getCourseTypeSubclassName());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPro(bean.getCourseTypeSubclassName(), bean.getId(), bean.getCourseTypeId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
