/*
 * Lists the user's collected items of one type, one page at a time. initView loads page 1 with
 * isload false. Each load-more event raises the page field and requests again with isload true.
 * The callbacks use that flag to decide whether rows are replaced or appended, and whether a
 * failure shows in the empty label.
 */
package com.velritro.project.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.CollectModel;
import com.velritro.project.ui.presenter.CollectPresenter;
import com.velritro.project.ui.view.ICollectView;
import com.velritro.project.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One tab of 我的收藏, page by page: "1" courses, "2" articles.
 */
public class MyCollectFragment extends XFragment<CollectPresenter> implements ICollectView {
    private final List<CollectModel.DataBean> data = new ArrayList<>();
    private SwipeMenuRecyclerView list;
    private TextView empty;
    /**
     * The next page number, raised before its request is made, starting from 1.
     */
    private int page = 1;

    public static MyCollectFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        MyCollectFragment fragment = new MyCollectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.mall_collect_list;
    }

    @Override
    protected CollectPresenter createPresenter() {
        return new CollectPresenter(this);
    }

    @Override
    protected void attachView() {
    }

    @Override
    public void initView() {
        empty = view.findViewById(R.id.mall_collect_empty);
        list = view.findViewById(R.id.mall_rv_collect);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.useDefaultLoadMore();
        // The pre-increment makes the first load-more request page 2.
        list.setLoadMoreListener(() -> load(++page, true));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The row layout's root must be a TextView, because onBindViewHolder casts
                // itemView to one.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_row, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(data.get(position).getTitle());
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
        load(page, false);
    }

    /**
     * The page parameter hides the field. The TYPE argument is required, so the fragment must be
     * created through newInstance.
     */
    private void load(int page, boolean isload) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(getContext(), "user_id", ""));
        map.put("page", String.valueOf(page));
        map.put("type", getArguments().getString("TYPE"));
        mPresenter.getCollectData(map, isload);
    }

    @Override
    public void onCollectSuccess(List<CollectModel.DataBean> list, boolean isload) {
        // A first load replaces the rows; a later page is added after them.
        if (!isload) {
            data.clear();
        }
        data.addAll(list);
        this.list.getAdapter().notifyDataSetChanged();
        // An empty page marks the list as finished and stops further load-more. A non-empty page
        // leaves load-more open.
        this.list.loadMoreFinish(list.isEmpty(), !list.isEmpty());
        empty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCollectFailed(String msg, boolean isload) {
        // Any failure ends load-more. Only a first-load failure puts the message into the empty
        // label.
        list.loadMoreFinish(true, false);
        if (!isload) {
            empty.setText(msg);
            empty.setVisibility(View.VISIBLE);
        }
    }
}
