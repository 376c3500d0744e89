/*
 * Shows each item of a list as a course-style row whose content comes from a subclass. The
 * subclass maps an item to its cover address and three texts through texts(), and it handles taps
 * through click().
 */
package com.velritro.project.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** Rows of free_course_item: a cover (hidden when it has no address), a title and two lines; a tap reports the item. */
public abstract class CoverRowAdapter<T> extends BaseAdapter<RecyclerView.ViewHolder> {
    /**
     * Public and owned by this adapter. setData replaces its contents, so callers that change it
     * directly must notify the adapter.
     */
    public final List<T> data = new ArrayList<>();

    /** The cover address (or null), the title and the two lines of item. */
    protected abstract String[] texts(T item);

    /**
     * Called with the tapped row's context and the item bound to that row.
     */
    protected abstract void click(Context context, T item);

    public void setData(List<T> list) {
        data.clear();
        // A null list leaves the rows empty instead of failing.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough; views are
        // looked up again on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.free_course_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = data.get(position);
        String[] texts = texts(item);
        View v = holder.itemView;
        ImageView cover = v.findViewById(R.id.iv_course_cover_item);
        // A null address hides the cover so that a recycled row keeps no old picture. texts() must
        // return at least four entries.
        cover.setVisibility(texts[0] == null ? View.GONE : View.VISIBLE);
        if (texts[0] != null) {
            setImage(v.getContext(), texts[0], cover, R.drawable.image_holder);
        }
        ((TextView) v.findViewById(R.id.tv_course_title_item)).setText(texts[1]);
        ((TextView) v.findViewById(R.id.tv_course_des_item)).setText(texts[2]);
        ((TextView) v.findViewById(R.id.tv_course_count_item)).setText(texts[3]);
        // The listener is set again on every bind, so a reused row reports its current item.
        v.setOnClickListener(view -> click(view.getContext(), item));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
