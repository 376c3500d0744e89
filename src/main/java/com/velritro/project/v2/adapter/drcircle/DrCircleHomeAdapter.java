/*
 * Binds circle posts into the shared PostHolder row and opens VCircleDesActivity with the tapped
 * post's AskExModel. PostHolder is also used by the publish and search adapters, which decide for
 * themselves whether its delete view shows; this adapter leaves it as the layout has it.
 */
package com.velritro.project.v2.adapter.drcircle;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.BaseAdapter;
import com.velritro.project.model.AskExModel;
import com.velritro.project.v2.ui.circle.VCircleDesActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子 feed: one row per post (title, text, time, likes); a tap opens the post.
 */
public class DrCircleHomeAdapter extends BaseAdapter<DrCircleHomeAdapter.PostHolder> {
    /**
     * Holds the caller's list itself; a null list shows no rows.
     */
    private List<AskExModel> data = new ArrayList<>();

    public void setData(List<AskExModel> data) {
        this.data = data;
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
        // The listener captures this row's bean, so each rebind replaces it with the bean now at
        // this position.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(VCircleDesActivity.createIntent(v.getContext(), bean)));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /** A post row, shared by the circle's post lists. */
    public static class PostHolder extends RecyclerView.ViewHolder {
        /**
         * delete is found here but not bound; each adapter that uses PostHolder handles its
         * visibility and click.
         */
        public final TextView title, content, time, likes, delete;

        public PostHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.circle_post_item, parent, false));
            title = itemView.findViewById(R.id.circle_post_title);
            content = itemView.findViewById(R.id.circle_post_content);
            time = itemView.findViewById(R.id.circle_post_time);
            likes = itemView.findViewById(R.id.circle_post_likes);
            delete = itemView.findViewById(R.id.circle_post_delete);
        }

        public void bind(AskExModel bean) {
            title.setText(bean.getTitle());
            content.setText(bean.getDescribes());
            time.setText(bean.getShowtime());
            // Only the count is shown; unlike reply rows, no liked state is drawn.
            likes.setText("赞 " + bean.getLikes());
        }
    }
}
