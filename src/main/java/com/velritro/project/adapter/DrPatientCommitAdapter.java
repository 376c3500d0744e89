/*
 * Lists the answers in a question thread and shows the reply and rate buttons that the viewer's
 * roles code allows. The buttons only pass the doctor's id, or the name and the id, to the
 * listener; the adapter does nothing else with them.
 */
package com.velritro.project.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.model.AnswerDesModel;

import java.util.List;

/**
 * The doctors' answers in a thread. Roles 3 (a doctor) gets no buttons; others can reply to a
 * doctor, and roles 2 (the asker) can also rate one.
 */
public class DrPatientCommitAdapter extends RecyclerView.Adapter<DrPatientCommitAdapter.CommitViewHolder> {
    /**
     * Fixed at construction; it decides which buttons show on every row.
     */
    private final int roles;
    private final List<AnswerDesModel.DataBean.ListBean> list;
    private IQuestionListenr listenr;

    public DrPatientCommitAdapter(int roles, List<AnswerDesModel.DataBean.ListBean> list) {
        this.roles = roles;
        // The list is held, not copied, so the caller can change it and then notify the adapter.
        this.list = list;
    }

    public void setListenr(IQuestionListenr listenr) {
        this.listenr = listenr;
    }

    @NonNull
    @Override
    public CommitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommitViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ask_answer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommitViewHolder holder, int position) {
        AnswerDesModel.DataBean.ListBean bean = list.get(position);
        holder.name.setText(bean.getName());
        holder.content.setText(bean.getContent());
        holder.time.setText(bean.getReplyTime());
        // Example: roles 1 shows only the reply button, roles 2 shows reply and rate, and roles 3
        // shows neither.
        holder.ask.setVisibility(roles == 3 ? View.GONE : View.VISIBLE);
        holder.comment.setVisibility(roles == 2 ? View.VISIBLE : View.GONE);
        holder.ask.setOnClickListener(v -> {
            // With no listener set, a tap does nothing.
            if (listenr != null) listenr.question(bean.getDoctorId());
        });
        holder.comment.setOnClickListener(v -> {
            if (listenr != null) listenr.commentDr(bean.getName(), bean.getDoctorId());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /** question: reply to this doctor; commentDr: rate the doctor (name shown, id rated). */
    public interface IQuestionListenr {
        void question(String doctorId);

        void commentDr(String name, String doctorId);
    }

    static class CommitViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView content;
        TextView time;
        TextView ask;
        TextView comment;

        CommitViewHolder(@NonNull View v) {
            super(v);
            name = v.findViewById(R.id.ask_tv_name);
            content = v.findViewById(R.id.ask_tv_content);
            time = v.findViewById(R.id.ask_tv_time);
            ask = v.findViewById(R.id.ask_tv_reply);
            comment = v.findViewById(R.id.ask_tv_comment);
        }
    }
}
