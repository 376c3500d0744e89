/*
 * Lists withdrawal records for the user id stored under "user_id" and the state from the
 * arguments, with load-more paging and rows that expand. initView requests page 1. Load-more sets
 * isload and asks for the next page. onWithDrawListSuccess appends or replaces dataContent
 * depending on isload, shows the empty text when nothing is held and updates the footer. Expanded
 * rows are tracked in expands and handed to the adapter on every toggle.
 */
package com.velritro.project.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.adapter.withdraw.WithDrawRootAdapter;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.WithDrawModel;
import com.velritro.project.ui.presenter.WithDrawPresenter;
import com.velritro.project.ui.view.IWithDrawView;
import com.velritro.project.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WithDrawFragment extends XFragment<WithDrawPresenter> implements IWithDrawView {
    @BindView(R.id.rv_load_more)
    SwipeMenuRecyclerView root;
    @BindView(R.id.tv_empty_collect)
    TextView empty;
    /**
     * Expanded positions kept as strings, so remove takes out the matching value rather than
     * treating the number as an index.
     */
    private List<String> expands = new ArrayList<>();
    private WithDrawRootAdapter withDrawRootAdapter;
    private String state;
    private int page = 1;
    private boolean isload = false;
    /**
     * All records shown so far; the adapter gets this whole list after each page.
     */
    private List<WithDrawModel.DataBean> dataContent = new ArrayList<>();

    public static WithDrawFragment newInstance(String state) {
        Bundle args = new Bundle();
        args.putString("STATE", state);
        WithDrawFragment fragment = new WithDrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        expands.clear();
        root.useDefaultLoadMore();
        root.setLayoutManager(new LinearLayoutManager(getContext()));
        root.useDefaultLoadMore();
        // Pre-increment: the first load-more asks for page 2.
        root.setLoadMoreListener(() -> {
            isload = true;
            mPresenter.getDrawList((String) SpUtils.get(getContext(), "user_id", ""), ++page, state);
        });
        withDrawRootAdapter = new WithDrawRootAdapter();
        root.setAdapter(withDrawRootAdapter);
        withDrawRootAdapter.setiWithDrawExpand(position -> {
            // Toggles a row: tapping position 3 adds "3", and tapping it again removes it.
            if (expands.contains(position + "")) {
                expands.remove(position + "");
            } else {
                expands.add(position + "");
            }
            withDrawRootAdapter.setExpands(expands);
        });
        // state has to be read before the first request, which passes it on.
        state = getArguments().getString("STATE");
        mPresenter.getDrawList((String) SpUtils.get(getContext(), "user_id", ""), page, state);

    }

    @Override
    protected void attachView() {
    }

    @Override
    protected WithDrawPresenter createPresenter() {
        return new WithDrawPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.rv_loadmore;
    }

    @Override
    public void onWithDrawListSuccess(List<WithDrawModel.DataBean> dataBeans) {
        if (isload) {
            dataContent.addAll(dataBeans);
        }else {
            dataContent.clear();
            dataContent.addAll(dataBeans);
        }
        withDrawRootAdapter.setDataContent(dataContent);
        // Based on the accumulated list, not on the latest page.
        empty.setVisibility(dataContent.isEmpty() ? View.VISIBLE : View.GONE);
        // A page of 0 records marks the end; any records leave load-more open.
        root.loadMoreFinish(dataBeans.isEmpty(), !dataBeans.isEmpty());
    }

    @Override
    public void onWithDrawListFailed() {
        // A failed load-more stops the footer; a failed first load shows the empty text.
        if (isload){
            root.loadMoreFinish(true,false);
        } else {
            empty.setVisibility(View.VISIBLE);
        }

    }
}
