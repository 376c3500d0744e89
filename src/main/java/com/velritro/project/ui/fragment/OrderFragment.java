/*
 * Lists goods orders of one status code, page by page, with action buttons on each order. Both
 * callbacks hand their rows to Pages.show, together with whether the page is the first. Confirming
 * receipt sends a status change and, on success, reloads from page 1. A refund opens
 * ApplyRefundActivity with the order id and the product.
 */
package com.velritro.project.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;
import android.widget.Toast;

import com.velritro.project.R;
import com.velritro.project.adapter.order.OrderAdapter;
import com.velritro.project.adapter.order.Pages;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.OrderModel;
import com.velritro.project.ui.activity.order.ApplyRefundActivity;
import com.velritro.project.ui.presenter.OrderPresenter;
import com.velritro.project.ui.view.IOrderView;
import com.velritro.project.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Goods orders of one status, a page at a time; delivered orders can be received, paid and delivered ones refunded. */
public class OrderFragment extends XFragment<OrderPresenter> implements IOrderView {
    private SwipeMenuRecyclerView list;
    private TextView empty;
    private OrderAdapter adapter;
    /**
     * The page of the latest request. load sets it before calling the presenter, so the callbacks
     * know whether it was the first page.
     */
    private int page = 1;

    public static Fragment newInstance(String status) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("STATUS", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.rv_loadmore;
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this);
    }

    @Override
    protected void attachView() {
    }

    @Override
    public void initView() {
        // A repeated initView on the same instance keeps the existing adapter and rows and sends
        // no new request.
        if (adapter != null) {
            return;
        }
        list = view.findViewById(R.id.rv_load_more);
        empty = view.findViewById(R.id.tv_empty_collect);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.useDefaultLoadMore();
        list.setLoadMoreListener(() -> load(page + 1));
        adapter = new OrderAdapter() {
            @Override
            protected void bindActions(OrderModel.DataBean order, TextView first, TextView second) {
                // Buttons by status: DELIVERED gets both 确认收货 and 申请退款, PAID gets only 申请退款, and
                // any other code gets neither.
                String code = order.getStatusCode();
                if ("DELIVERED".equals(code)) {
                    action(first, "确认收货", v -> receive(order));
                }
                if ("PAID".equals(code) || "DELIVERED".equals(code)) {
                    action(second, "申请退款", v -> startActivity(ApplyRefundActivity.createIntent(getContext(), order.getOrdersId(), order.getProduct())));
                }
            }
        };
        list.setAdapter(adapter);
        load(1);
    }

    private void load(int page) {
        this.page = page;
        Map<String, String> map = new HashMap<>();
        // The status comes from the fragment arguments, so the fragment must be created through
        // newInstance.
        map.put("statusCode", getArguments().getString("STATUS"));
        map.put("page", page + "");
        map.put("ordersType", "0");
        map.put("userId", SpUtils.getString(getContext(), "user_id", ""));
        mPresenter.getOrderData(map);
    }

    private void receive(OrderModel.DataBean order) {
        Map<String, String> map = new HashMap<>();
        map.put("ordersId", order.getOrdersId());
        // Receipt is sent as a change of this order to the RECEIVED status.
        map.put("statusCode", "RECEIVED");
        map.put("userId", SpUtils.getString(getContext(), "user_id", ""));
        mPresenter.reviceGoods(map);
    }

    @Override
    public void onOrderSuccess(List<OrderModel.DataBean> orders) {
        Pages.show(adapter, adapter.data, orders, page == 1, list, empty);
    }

    @Override
    public void onOrderFailed() {
        // A failure is passed on as an empty page, so Pages.show treats it like a page with no
        // orders.
        Pages.show(adapter, adapter.data, new ArrayList<>(), page == 1, list, empty);
    }

    @Override
    public void onReviceSuccess() {
        Toast.makeText(getContext(), "操作成功", Toast.LENGTH_SHORT).show();
        // Reloads from page 1 so the list shows the order's new status.
        load(1);
    }

    @Override
    public void onReviceFailed(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
