/*
 * Shows one order's details and, for paid or delivered orders, a button that opens the refund
 * screen. initView asks the presenter for the order by the id in the intent. onOrderDesSuccess
 * builds one text block and sets up the refund button; onOrderDesFailed only shows a toast.
 */
package com.velritro.project.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.OrderDesModel;
import com.velritro.project.model.OrderModel;
import com.velritro.project.ui.presenter.OrderDesPresenter;
import com.velritro.project.ui.view.IOrderDesView;

/** 订单详情: number, state, goods and total of one order; paid and delivered orders lead to the refund screen. */
public class OrderDesActivity extends XActivity<OrderDesPresenter> implements IOrderDesView {
    private TextView info, refund;

    public static Intent createIntent(Context context, String ordersId) {
        Intent intent = new Intent(context, OrderDesActivity.class);
        intent.putExtra("ORDERS_ID", ordersId);
        return intent;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.orders_detail;
    }

    @Override
    protected OrderDesPresenter createPresenter() {
        return new OrderDesPresenter(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("订单详情");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        info = findViewById(R.id.orders_des_info);
        refund = findViewById(R.id.orders_des_refund);
        mvpPresenter.getOrderDes(getIntent().getStringExtra("ORDERS_ID"));
    }

    @Override
    public void onOrderDesSuccess(OrderDesModel.DataBean data) {
        // For order 1001 with two products, this builds "订单号：1001", a status line, one "name
        // ¥：price" line per product and a final "合计：¥total" line.
        StringBuilder text = new StringBuilder("订单号：" + data.getOrdersId() + "\n状态：" + data.getStatusName());
        for (OrderModel.DataBean.ProductBean product : data.getProduct()) {
            text.append("\n").append(product.getProductName()).append("  ¥：").append(product.getProductPrice());
        }
        info.setText(text.append("\n合计：¥").append(data.getTotalPayout()));
        // Only the status codes PAID and DELIVERED show the button; any other code, null included,
        // hides it.
        boolean refundable = "PAID".equals(data.getStatusCode()) || "DELIVERED".equals(data.getStatusCode());
        refund.setVisibility(refundable ? View.VISIBLE : View.GONE);
        // Passes this order's id and full product list, which ApplyRefundActivity copies into its
        // own extras.
        refund.setOnClickListener(v -> startActivity(ApplyRefundActivity.createIntent(this, data.getOrdersId(), data.getProduct())));
    }

    @Override
    public void onOrderDesFailed() {
        toastShow("获取订单详情失败");
    }
}
