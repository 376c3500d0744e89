/*
 * Lists the user's watch history a page at a time. initView sets up the list and asks for page 1,
 * each load-more asks for the next page, and onHistorySuccess appends the reply, replacing the
 * list only on page 1. The empty view shows whenever no item is held, after success or failure.
 */
package com.velritro.project.v2.ui;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.BaseAdapter;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.HistoryModel;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.presenter.HistoryPresenter;
import com.velritro.project.v2.view.IHistoryView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/** 学习记录: the courses the user has watched, page by page (more at the end of the list). */
public class HistoryActivity extends XActivity<HistoryPresenter> implements IHistoryView {
    private SwipeMenuRecyclerView list;
    private TextView empty;
    private final List<HistoryModel.DataBean> mData = new ArrayList<>();
    /**
     * The page of the latest request; load-more raises it before asking, and the replies use it to
     * tell the first page from later ones.
     */
    private int page = 1;

    public static Intent createIntent(Context context) {
        return new Intent(context, HistoryActivity.class);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.college_activity_history;
    }

    @Override
    protected HistoryPresenter createPresenter() {
        return new HistoryPresenter(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("学习记录");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        empty = findViewById(R.id.college_history_empty);
        list = findViewById(R.id.college_rv_history);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.useDefaultLoadMore();
        list.setLoadMoreListener(() -> {
            page++;
            // An absent user_id is sent as an empty string.
            mvpPresenter.getHistory(SpUtils.getString(this, "user_id", ""), page);
        });
        list.setAdapter(new BaseAdapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.college_history_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                HistoryModel.DataBean bean = mData.get(position);
                ((TextView) holder.itemView.findViewById(R.id.college_history_name)).setText(bean.getCourseName());
                ((TextView) holder.itemView.findViewById(R.id.college_history_time)).setText(bean.getCreateTime());
                // Passes the cover URL and the cover view to setImage, with holder_cover as its
                // last argument.
                setImage(holder.itemView.getContext(), bean.getImgUrl(), holder.itemView.findViewById(R.id.college_history_cover), R.mipmap.holder_cover);
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        });
        mvpPresenter.getHistory(SpUtils.getString(this, "user_id", ""), page);
    }

    @Override
    public void onHistorySuccess(List<HistoryModel.DataBean> data) {
        // An empty page marks the data as ended, and a non-empty one allows another load; for
        // example, a reply of 10 items lets the next scroll to the end ask for the following page.
        list.loadMoreFinish(data.isEmpty(), !data.isEmpty());
        if (page == 1) {
            // Only page 1 drops the old rows, so the first page replaces whatever was shown.
            mData.clear();
        }
        mData.addAll(data);
        // The list wraps the adapter it was given, so the change is announced on the original one.
        list.getOriginAdapter().notifyDataSetChanged();
        empty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onHistoryFailed() {
        // A failed request stops further loading and keeps what is already shown.
        list.loadMoreFinish(true, false);
        empty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
