/*
 * Lists replies in the shared ReplyHolder row and keeps the like state of each reply in its own
 * bean. A tap on 赞 flips the state and count at once, redraws the row and only then tells the
 * listener, which gets the reply id for any syncing. A tap on 回复 hands the listener the reply's id
 * and author name. Without a listener, 回复 does nothing and 赞 changes only the local bean.
 */
package com.velritro.project.v2.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.BaseAdapter;
import com.velritro.project.model.ReplyModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Replies of a circle post: 赞 likes a reply (toggled here), 回复 answers it.
 */
public class VCircleAskAnswerAdapter extends BaseAdapter<VCircleAskAnswerAdapter.ReplyHolder> {
    /**
     * Holds the caller's list itself; setData swaps it wholesale, and a null list just shows no
     * rows.
     */
    private List<ReplyModel.DataBean> data = new ArrayList<>();
    private ICircleClickListener listener;

    public void setListener(ICircleClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<ReplyModel.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReplyHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyHolder holder, int position) {
        ReplyModel.DataBean bean = data.get(position);
        holder.bind(bean);
        holder.zan.setOnClickListener(v -> {
            // Any nonzero islikes counts as liked, so the tap unlikes it; e.g. islikes 0 with 5
            // likes becomes islikes 1 with 6, shown as 已赞 6.
            int liked = bean.getIslikes() == 0 ? 1 : 0;
            bean.setIslikes(liked);
            bean.setLikes(bean.getLikes() + (liked == 1 ? 1 : -1));
            // Rebinds so the new count and label show before the listener runs.
            holder.bind(bean);
            if (listener != null) listener.zanReplyAction(bean.getId());
        });
        holder.answer.setOnClickListener(v -> {
            if (listener != null) listener.remind(bean.getId(), bean.getUserName());
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public interface ICircleClickListener {
        void zanAction();

        void remind(String id, String name);

        void zanReplyAction(String id);
    }

    /** A reply row, shared by the reply lists. */
    public static class ReplyHolder extends RecyclerView.ViewHolder {
        public final TextView name, content, time, zan, answer;

        public ReplyHolder(ViewGroup parent) {
            // Inflates without attaching; RecyclerView adds the row itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.circle_reply_item, parent, false));
            name = itemView.findViewById(R.id.circle_reply_name);
            content = itemView.findViewById(R.id.circle_reply_content);
            time = itemView.findViewById(R.id.circle_reply_time);
            zan = itemView.findViewById(R.id.circle_reply_zan);
            answer = itemView.findViewById(R.id.circle_reply_answer);
        }

        public void bind(ReplyModel.DataBean bean) {
            name.setText(bean.getUserName());
            content.setText(bean.getReplyContent());
            time.setText(bean.getShowtime());
            zan.setText((bean.getIslikes() == 0 ? "赞 " : "已赞 ") + bean.getLikes());
        }
    }
}
