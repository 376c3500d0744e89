/*
 * Lists the stored user's addresses in a load-more list whose adapter reads the shared data list
 * directly. initResume resets to page 1 and asks the presenter for a fresh load, and reaching the
 * end asks for the next page with isload true. onAddressSuccess and onAddressFailed replace or
 * extend data, then call show, which redraws the list and toggles the empty view. Delete asks the
 * presenter to remove the address and drops the row locally at once.
 */
package com.velritro.project.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.AddressModel;
import com.velritro.project.ui.presenter.AddressPresenter;
import com.velritro.project.ui.view.IAddressView;
import com.velritro.project.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's delivery addresses, page by page: 添加 opens the form, a row's 编辑 opens it filled in,
 * 删除 deletes the address.
 */
public class AddressActivity extends XActivity<AddressPresenter> implements IAddressView {
    /**
     * The adapter holds no copy of its own, so any change here reaches the screen only after
     * show().
     */
    private final List<AddressModel.DataBean> data = new ArrayList<>();
    private SwipeMenuRecyclerView list;
    private TextView empty;
    private String userId;
    /**
     * The last requested page. Load more increments it before asking, so the second request is for
     * page 2.
     */
    private int page = 1;

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("收货地址");
        ((TextView) findViewById(R.id.tv_title_edit)).setText("添加");
        empty = findViewById(R.id.mall_address_empty);
        list = findViewById(R.id.mall_rv_address);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.useDefaultLoadMore();
        // ++page runs before the call, so from page 1 this asks for page 2; the counter keeps the
        // new value even if that request fails.
        list.setLoadMoreListener(() -> mvpPresenter.getAddressInfo(userId, ++page, true));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mall_item_address, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                AddressModel.DataBean address = data.get(position);
                View v = holder.itemView;
                ((TextView) v.findViewById(R.id.mall_address_name)).setText(address.getReceiver() + "  " + address.getMobile());
                ((TextView) v.findViewById(R.id.mall_address_text)).setText(address.getAddress());
                // The edit form receives this row's own address object as its ADDRESS extra.
                v.findViewById(R.id.mall_address_edit).setOnClickListener(e -> startActivity(AddAddressActivity.createIntent(AddressActivity.this, address)));
                v.findViewById(R.id.mall_address_delete).setOnClickListener(e -> {
                    // The row is removed and 已删除 shown right away, without waiting for the
                    // presenter's result.
                    mvpPresenter.deleteAddress(address.getId());
                    // Removal is by object rather than by position, so it hits the right row even
                    // when bound positions have shifted.
                    data.remove(address);
                    show();
                    toastShow("已删除");
                });
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
        userId = SpUtils.getString(this, "user_id", "");
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_title_edit).setOnClickListener(v -> startActivity(AddAddressActivity.createIntent(this, null)));
    }

    @Override
    public void initResume() {
        // Returning to the screen, for example after saving an address, starts over at page 1 and
        // replaces the list.
        page = 1;
        mvpPresenter.getAddressInfo(userId, page, false);
    }

    private void show() {
        list.getAdapter().notifyDataSetChanged();
        empty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAddressSuccess(AddressModel model, boolean isload) {
        if (!isload) {
            // A fresh load replaces the list, while a load more appends to it.
            data.clear();
        }
        data.addAll(model.getData());
        // Every success reports data and more to come, so load more stays enabled even when a page
        // comes back short.
        list.loadMoreFinish(false, true);
        show();
    }

    @Override
    public void onAddressFailed(boolean isload) {
        if (!isload) {
            data.clear();
        }
        // A failure reports no data and no more, which ends load more. A failed fresh load also
        // leaves the list empty, so the empty view shows.
        list.loadMoreFinish(true, false);
        show();
    }

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.mall_address;
    }
}
