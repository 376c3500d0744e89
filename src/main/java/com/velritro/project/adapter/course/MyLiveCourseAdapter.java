/*
 * Lists live sessions in a RecyclerView, each row showing name, cover, a text label chosen from a
 * string status code and one of two badges. setData replaces the list and rebinds all rows. A
 * click first checks the stored "user_id" preference and then the status, and only then hands the
 * item and its offline URL to the registered IFreeCourseClick. Clicks are refused with a toast
 * when the stored id is empty or the status is "2".
 */
package com.velritro.project.adapter.course;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velritro.project.R;
import com.velritro.project.base.BaseAdapter;
import com.velritro.project.model.LiveModel;
import com.velritro.project.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 点击更多直播列表
 */
public class MyLiveCourseAdapter extends BaseAdapter<MyLiveCourseAdapter.MyCoLViewHolder> {

    private List<LiveModel.DataBean> data = new ArrayList<>();
    private IFreeCourseClick courseClick;

    @NonNull
    @Override
    public MyCoLViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        return new MyCoLViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_more_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyCoLViewHolder holder, int i) {
        final LiveModel.DataBean dataBean = data.get(i);
        holder.cName.setText(dataBean.getLiveName());
        // Status codes: "3" and "4" mean replay, "1" means live now, "0" means not yet started,
        // and "2" means ended and waiting for replay. The last two hide both badges.
        if (dataBean.getStatus().equals("3") || (dataBean.getStatus().equals("4"))) {
            holder.cTag.setText("直播回放");
            holder.replyState.setVisibility(View.VISIBLE);
            holder.livingState.setVisibility(View.GONE);
        } else if (dataBean.getStatus().equals("1")) {
            holder.cTag.setText("正在直播");
            holder.replyState.setVisibility(View.GONE);
            holder.livingState.setVisibility(View.VISIBLE);
        } else if (dataBean.getStatus().equals("0")) {
            holder.cTag.setText("尚未直播");
            holder.replyState.setVisibility(View.GONE);
            holder.livingState.setVisibility(View.GONE);
        } else if (dataBean.getStatus().equals("2")) {
            holder.cTag.setText("直播结束,等待回放");
            holder.replyState.setVisibility(View.GONE);
            holder.livingState.setVisibility(View.GONE);
        }
        // setImage comes from BaseAdapter, and holder_cover is the fallback image.
        setImage(holder.itemView.getContext(), dataBean.getImgUrl(), holder.cCover, R.mipmap.holder_cover);
        holder.itemView.setOnClickListener(view -> {
            // Read at click time from the item captured for this bind.
            String offlineUrl = dataBean.getOfflineUrl();
            // The empty default makes a missing "user_id" key count the same as a logged-out user.
            String token = SpUtils.getString(holder.itemView.getContext(), "user_id", "");
            // The login check runs first, so a logged-out user sees the login toast even on an
            // ended session.
            if (token.equals("")) {
                Toast.makeText(holder.itemView.getContext(), "您尚未登录，请登录后查看", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only status "2" is blocked here; "0", "1", "3" and "4" all reach the callback, so
            // the listener itself must handle a session that has not started.
            if (dataBean.getStatus().equals("2")) {
                Toast.makeText(holder.itemView.getContext(), "直播已结束,请等待回放", Toast.LENGTH_SHORT).show();
                return;
            }
            // With no listener set, a click that passes both checks is silently dropped.
            if (courseClick != null)
                courseClick.freeInfo(dataBean, offlineUrl);
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public class MyCoLViewHolder extends RecyclerView.ViewHolder {
        ImageView cCover;
        TextView cName, livingState, replyState;
        TextView cTag;
        TextView time;

        public MyCoLViewHolder(@NonNull View itemView) {
            super(itemView);
            cCover = itemView.findViewById(R.id.iv_class_bg_item);
            cName = itemView.findViewById(R.id.iv_class_name_item);
            cTag = itemView.findViewById(R.id.tv_class_tag_item);
            time = itemView.findViewById(R.id.tv_class_people_item);
            livingState = itemView.findViewById(R.id.tv_live_living_state);
            replyState = itemView.findViewById(R.id.tv_live_replay_state);
        }
    }

    /**
     * addAll copies the references into the adapter's list, so later changes to the caller's list
     * do not show until setData is called again.
     */
    public void setData(List<LiveModel.DataBean> datas) {
        this.data.clear();
        this.data.addAll(datas);
        notifyDataSetChanged();
    }

    public void setCourseClick(IFreeCourseClick courseClick) {
        this.courseClick = courseClick;
    }

    /**
     * Receives the whole item rather than selected fields, along with its offline URL.
     */
    public interface IFreeCourseClick {
        void freeInfo(LiveModel.DataBean dataBean, String offlineUrl);
    }

}
