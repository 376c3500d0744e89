/*
 * Reuses PostHolder for two lists chosen by mode at construction; any mode other than 1 behaves as
 * mode 0. Mode 1 reveals delete and reports taps on it to the listener with the row's current
 * position and post id, leaving removal to the host.
 */
package com.velritro.project.v2.adapter.publish;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.velritro.project.base.BaseAdapter;
import com.velritro.project.model.AskExModel;
import com.velritro.project.utils.Navigation;
import com.velritro.project.v2.adapter.drcircle.DrCircleHomeAdapter.PostHolder;
import com.velritro.project.v2.ui.circle.VCircleDesActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Circle posts. Mode 0: a section's posts, a tap opens the post. Mode 1: the user's own posts, with
 * 删除, a tap opens the question with its replies.
 */
public class MyPublishCircleAdapter extends BaseAdapter<PostHolder> {
    private final int mode;
    private List<AskExModel> data = new ArrayList<>();
    private IPublishCircleListener listener;

    public MyPublishCircleAdapter(int mode) {
        this.mode = mode;
    }

    public void setListener(IPublishCircleListener listener) {
        this.listener = listener;
    }

    public void setData(List<AskExModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PostHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PostHolder holder = new PostHolder(parent);
        // Set per holder, not per bind, since mode never changes after construction.
        holder.delete.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PostHolder holder, int position) {
        AskExModel bean = data.get(position);
        holder.bind(bean);
        holder.itemView.setOnClickListener(v -> {
            if (mode == 1) {
                // Mode 1 passes only the post id; mode 0 hands the whole bean to
                // VCircleDesActivity.
                Navigation.getInstance().startVAskDesActivity(v.getContext(), bean.getId());
            } else {
                v.getContext().startActivity(VCircleDesActivity.createIntent(v.getContext(), bean));
            }
        });
        holder.delete.setOnClickListener(v -> {
            // getAdapterPosition is read at tap time, so it follows earlier removals; it can be
            // RecyclerView.NO_POSITION (-1) when the holder has no current position.
            if (listener != null) listener.deleteCircle(holder.getAdapterPosition(), bean.getId());
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public interface IPublishCircleListener {
        void deleteCircle(int position, String topic_id);
    }
}
