/*
 * Draws one row per order and leaves the action buttons to subclasses. On each bind, both buttons
 * are hidden first, and then bindActions shows the ones the subclass chooses through action(). A
 * tap on the row itself opens the order's detail screen by order id.
 */
package com.velritro.project.adapter.order;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.model.OrderModel;
import com.velritro.project.ui.activity.order.OrderDesActivity;

import java.util.ArrayList;
import java.util.List;

/** Order rows: number and status, the goods with their prices, up to two actions; a tap opens the order's detail. */
public abstract class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.Holder> {
    /**
     * Public and owned by the adapter; callers fill it and notify.
     */
    public final List<OrderModel.DataBean> data = new ArrayList<>();

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView no, goods, first, second;

        Holder(View itemView) {
            super(itemView);
            no = itemView.findViewById(R.id.orders_no);
            goods = itemView.findViewById(R.id.orders_goods);
            first = itemView.findViewById(R.id.orders_first);
            second = itemView.findViewById(R.id.orders_second);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.orders_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        OrderModel.DataBean order = data.get(position);
        StringBuilder goods = new StringBuilder();
        String status = "";
        // The status shown is the status name of the last product. An order with no products shows
        // no goods and a blank status.
        for (OrderModel.DataBean.ProductBean product : order.getProduct()) {
            // Products are joined by line breaks; for example, two products give "A  ¥：10" on one
            // line and "B  ¥：5" on the next.
            goods.append(goods.length() > 0 ? "\n" : "").append(product.getProductName()).append("  ¥：").append(product.getProductPrice());
            status = product.getStatusName();
        }
        holder.no.setText("订单号：" + order.getOrdersId() + "  " + status);
        holder.goods.setText(goods);
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(OrderDesActivity.createIntent(v.getContext(), order.getOrdersId())));
        // Recycled holders may still show buttons from an earlier order, so both are hidden before
        // the subclass decides.
        holder.first.setVisibility(View.GONE);
        holder.second.setVisibility(View.GONE);
        bindActions(order, holder.first, holder.second);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** Shows the actions the order's state allows with action(...). */
    protected abstract void bindActions(OrderModel.DataBean order, TextView first, TextView second);

    /**
     * Shows the button with its text and click handler. Buttons that are not passed here stay
     * hidden from the reset in onBindViewHolder.
     */
    protected static void action(TextView button, String word, View.OnClickListener click) {
        button.setVisibility(View.VISIBLE);
        button.setText(word);
        button.setOnClickListener(click);
    }
}
