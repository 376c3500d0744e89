/*
 * Shows the mall's goods in one list, with shortcuts to goods search and the cart. initView builds
 * an inline adapter over the goods field and asks the presenter for the mall data once.
 * onMallSuccess replaces the list contents; onMallFailed only reveals the state label.
 */
package com.velritro.project.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.adapter.SearchAdapter;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.MallModel;
import com.velritro.project.ui.activity.CartActivity;
import com.velritro.project.ui.activity.GoodsSearchActivity;
import com.velritro.project.ui.presenter.MallPresenter;
import com.velritro.project.ui.view.IMallView;

import java.util.ArrayList;
import java.util.List;

/**
 * The 商城 page: a search box, the cart, and the mall's goods; a goods row opens its detail.
 */
public class MallFragment extends XFragment<MallPresenter> implements IMallView {
    /**
     * Shared with the inline adapter, which reads it directly. Change it only together with a
     * notify call on that adapter.
     */
    private final List<MallModel.GoodsBean> goods = new ArrayList<>();
    private RecyclerView.Adapter<SearchAdapter.GoodsHolder> adapter;
    private TextView state;

    @Override
    protected int getContentViewId() {
        return R.layout.mall_fragment;
    }

    @Override
    protected MallPresenter createPresenter() {
        return new MallPresenter(this);
    }

    @Override
    protected void attachView() {
    }

    @Override
    public void initView() {
        state = view.findViewById(R.id.mall_tv_state);
        view.findViewById(R.id.mall_tv_search).setOnClickListener(v -> startActivity(GoodsSearchActivity.createIntent(getContext(), "0")));
        view.findViewById(R.id.mall_tv_cart).setOnClickListener(v -> startActivity(new Intent(getContext(), CartActivity.class)));
        RecyclerView list = view.findViewById(R.id.mall_rv);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows reuse SearchAdapter's goods holder, so the row layout and the binding come from
        // there.
        adapter = new RecyclerView.Adapter<SearchAdapter.GoodsHolder>() {
            @NonNull
            @Override
            public SearchAdapter.GoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new SearchAdapter.GoodsHolder(parent);
            }

            @Override
            public void onBindViewHolder(@NonNull SearchAdapter.GoodsHolder holder, int position) {
                holder.bind(goods.get(position));
            }

            @Override
            public int getItemCount() {
                return goods.size();
            }
        };
        list.setAdapter(adapter);
        mPresenter.getMallData();
    }

    @Override
    public void onMallSuccess(MallModel.DataBean data) {
        // This is a full replace: the old goods are dropped first. A null drug list leaves the
        // list empty, which then shows the state label.
        goods.clear();
        if (data.getDrugList() != null) {
            goods.addAll(data.getDrugList());
        }
        adapter.notifyDataSetChanged();
        state.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMallFailed() {
        // Goods from an earlier success stay in the list; only the label changes. A later success
        // does not reset this failure text.
        state.setText("加载失败");
        state.setVisibility(View.VISIBLE);
    }
}
