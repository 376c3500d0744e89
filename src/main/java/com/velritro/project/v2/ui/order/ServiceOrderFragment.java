/*
 * Shows the user's service orders in a paged list with per-order actions. load sends the query for
 * a page and remembers its number, and onOrderSuccess hands the reply to Pages.show as either a
 * first page or an appended one. A successful cancel or refund reloads from page 1.
 */
package com.velritro.project.v2.ui.order;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.adapter.order.OrderAdapter;
import com.velritro.project.adapter.order.Pages;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.OrderModel;
import com.velritro.project.ui.presenter.ServiceOrderPresenter;
import com.velritro.project.ui.view.IServiceOrderView;
import com.velritro.project.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Service orders (ordersType "2"), a page at a time; unpaid ones can be cancelled, paid ones refunded. */
public class ServiceOrderFragment extends XFragment<ServiceOrderPresenter> implements IServiceOrderView {
    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.rv_so)
    SwipeMenuRecyclerView serviceOrder;
    @BindView(R.id.tv_empty_so)
    TextView empty;

    private OrderAdapter adapter;
    /**
     * The page of the latest request; load sets it before asking, so the reply callbacks know
     * whether page 1 came back.
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.orders_service;
    }

    @Override
    protected ServiceOrderPresenter createPresenter() {
        return new ServiceOrderPresenter(this);
    }

    @Override
    protected void attachView() {
    }

    @Override
    public void initView() {
        // Once the adapter exists the setup is skipped, so repeated initView calls do not re-add
        // listeners or reload.
        if (adapter != null) {
            return;
        }
        title.setText("服务订单");
        serviceOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        serviceOrder.useDefaultLoadMore();
        // Example: after page 3 has loaded, the next scroll to the end loads page 4.
        serviceOrder.setLoadMoreListener(() -> load(page + 1));
        adapter = new OrderAdapter() {
            @Override
            protected void bindActions(OrderModel.DataBean order, TextView first, TextView second) {
                // A NEW order gets 取消订单 on the first action view and a PAID one gets 申请退款 on the
                // second; other statuses get neither.
                if ("NEW".equals(order.getStatusCode())) {
                    action(first, "取消订单", v -> change(order, "CANCEL"));
                }
                if ("PAID".equals(order.getStatusCode())) {
                    action(second, "申请退款", v -> change(order, "REFUND"));
                }
            }
        };
        serviceOrder.setAdapter(adapter);
        load(1);
    }

    private void load(int page) {
        this.page = page;
        Map<String, String> map = new HashMap<>();
        // Every status is asked for in one list.
        map.put("statusCode", "AllStatus");
        map.put("page", page + "");
        map.put("ordersType", "2");
        map.put("userId", SpUtils.getString(getContext(), "user_id", ""));
        mPresenter.getServiceData(map);
    }

    /** cancelService's slots are (ordersId, userId, statusCode), whatever its parameters are called. */
    private void change(OrderModel.DataBean order, String statusCode) {
        mPresenter.cancelService(order.getOrdersId(), SpUtils.getString(getContext(), "user_id", ""), statusCode);
    }

    @Override
    public void onOrderSuccess(List<OrderModel.DataBean> orders) {
        Pages.show(adapter, adapter.data, orders, page == 1, serviceOrder, empty);
    }

    @Override
    public void onOrderFailed() {
        // A failed request is shown like an empty reply, through the same Pages.show call.
        Pages.show(adapter, adapter.data, new ArrayList<>(), page == 1, serviceOrder, empty);
    }

    @Override
    public void onApplyStateSuccess() {
        Toast.makeText(getContext(), "操作成功", Toast.LENGTH_SHORT).show();
        // Reloading from page 1 replaces the list, so the changed order shows its new status.
        load(1);
    }

    @Override
    public void onApplyStateFailed(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
