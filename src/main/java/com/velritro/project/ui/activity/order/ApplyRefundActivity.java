/*
 * Lets the user apply for a refund of one product of an order. The order id and product list
 * arrive as intent extras from createIntent. Tapping the goods line hands that list to a
 * RefundDialog. The product picked there is stored in chosen, shown by name, and then shown with
 * name and price once the presenter's goods lookup answers. Submit checks that a product is chosen
 * and a reason is given, then sends order id, product id, user id and the trimmed reason to the
 * presenter; success closes the screen.
 */
package com.velritro.project.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.GoodsDesModel;
import com.velritro.project.model.OrderModel;
import com.velritro.project.model.bean.ApplyRefundBean;
import com.velritro.project.ui.presenter.ApplyRefundPresenter;
import com.velritro.project.ui.view.IApplyRefundView;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.widget.dialog.BaseDialogFragment;
import com.velritro.project.widget.dialog.RefundDialog;

import java.util.ArrayList;
import java.util.List;

/** 申请退款: choose one of the order's goods (RefundDialog), give a reason, submit. */
public class ApplyRefundActivity extends XActivity<ApplyRefundPresenter> implements IApplyRefundView {
    private TextView goods;
    private EditText reason;
    /**
     * The product picked in the dialog; it stays null until a pick, and while null, submission is
     * refused.
     */
    private OrderModel.DataBean.ProductBean chosen;

    public static Intent createIntent(Context context, String ordersId, List<OrderModel.DataBean.ProductBean> goods) {
        Intent intent = new Intent(context, ApplyRefundActivity.class);
        intent.putExtra("ORDERS_ID", ordersId);
        // Copied into an ArrayList because putExtra needs a Serializable value, and the List type
        // is not one.
        intent.putExtra("GOODS", new ArrayList<>(goods));
        return intent;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.orders_refund;
    }

    @Override
    protected ApplyRefundPresenter createPresenter() {
        return new ApplyRefundPresenter(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("申请退款");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        goods = findViewById(R.id.orders_refund_goods);
        reason = findViewById(R.id.orders_refund_reason);
        // Read once; it is an empty string when no user id is stored, and the same value feeds
        // both the goods lookup and the refund.
        String userId = SpUtils.getString(this, "user_id", "");
        goods.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The dialog gets the same GOODS extra this screen was started with, so it offers
            // exactly this order's products.
            bundle.putSerializable("GOODS", getIntent().getSerializableExtra("GOODS"));
            RefundDialog dialog = (RefundDialog) BaseDialogFragment.newInstance(RefundDialog.class, bundle);
            dialog.setListener(product -> {
                chosen = product;
                // The name shows at once; onGoodsDesSuccess later overwrites it with name and
                // price.
                goods.setText(product.getProductName());
                // getGoodsDes's slots are (drugId, userId), whatever its parameters are called.
                mvpPresenter.getGoodsDes(product.getProductId(), userId);
            });
            dialog.show(getSupportFragmentManager(), "REFUND");
        });
        findViewById(R.id.orders_refund_submit).setOnClickListener(v -> {
            if (chosen == null) {
                toastShow("请选择退款商品");
            } else if (TextUtils.isEmpty(reason.getText().toString().trim())) {
                toastShow("请填写退款原因");
            } else {
                // Sent as order id, product id, user id and trimmed reason.
                mvpPresenter.applyRefund(new ApplyRefundBean(getIntent().getStringExtra("ORDERS_ID"),
                        chosen.getProductId(), userId, reason.getText().toString().trim()));
            }
        });
    }

    @Override
    public void onGoodsDesSuccess(GoodsDesModel.DataBean data) {
        // For example, a drug named A priced 12 shows as "A  ¥：12".
        goods.setText(data.getDrugName() + "  ¥：" + data.getPrice());
    }

    @Override
    public void onGoodsDesFailed(String msg) {
        toastShow(msg);
    }

    @Override
    public void onRefundSuccess() {
        toastShow("提交成功");
        finish();
    }

    @Override
    public void onRefundFailed(String msg) {
        toastShow(msg);
    }
}
