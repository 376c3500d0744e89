/*
 * Dialog listing the products passed under "GOODS" in a vertical list, one row each with name and
 * price. Tapping a row closes the dialog and hands that product to the listener. When the goods
 * are missing or empty, the empty view shows instead. No presenter is created, and cancel adds
 * nothing.
 */
package com.velritro.project.widget.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velritro.project.R;
import com.velritro.project.adapter.order.TextRowAdapter;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.model.OrderModel;

import java.util.List;

/** Lists an order's goods (argument "GOODS") to choose the one to refund. */
public class RefundDialog extends BaseDialogFragment {
    @BindView(R.id.rv_collect)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty_collect)
    TextView empty;

    private OnGoodsChooseListener listener;

    public interface OnGoodsChooseListener {
        void onChoose(OrderModel.DataBean.ProductBean goods);
    }

    public void setListener(OnGoodsChooseListener listener) {
        this.listener = listener;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void setSubView() {
    }

    @Override
    protected int getLayoutID() {
        return R.layout.orders_refund_dialog;
    }

    @Override
    protected void onCancel() {
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initEvent() {
        TextRowAdapter<OrderModel.DataBean.ProductBean> adapter = new TextRowAdapter<>(new TextRowAdapter.Row<OrderModel.DataBean.ProductBean>() {
            @Override
            public String text(OrderModel.DataBean.ProductBean item) {
                // Name, two spaces, then the yuan sign and the price: a product "Mask" priced 12
                // reads "Mask  ¥：12".
                return item.getProductName() + "  ¥：" + item.getProductPrice();
            }

            @Override
            public void click(OrderModel.DataBean.ProductBean item) {
                // Dismissed before the callback; the tapped item is still passed, since the row
                // handed it in.
                dismiss();
                if (listener != null) {
                    listener.onChoose(item);
                }
            }
        });
        // Unchecked cast of the serialized argument; it is null when "GOODS" is absent, which the
        // check below handles.
        List<OrderModel.DataBean.ProductBean> goods = (List<OrderModel.DataBean.ProductBean>) getArguments().getSerializable("GOODS");
        if (goods != null) {
            adapter.data.addAll(goods);
        }
        // Visible when nothing was added, whether the argument was missing or held no products.
        empty.setVisibility(adapter.data.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }
}
