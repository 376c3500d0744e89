/*
 * Shows the cart as groups of goods through CartAdapter, which reports checks and count changes
 * back through CheckInterface and ModifyCountInterface. Each change updates the beans in data and
 * calls refresh, which redraws the list and recomputes the total from the checked goods.
 * CartPresenter loads pages into data. A separate PayPresenter, created here and detached in
 * onDestroy, submits the checked goods with their total on 结算.
 */
package com.velritro.project.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.adapter.CartAdapter;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.CartModel;
import com.velritro.project.model.PayModel;
import com.velritro.project.model.bean.CartPayBean;
import com.velritro.project.ui.presenter.CartPresenter;
import com.velritro.project.ui.presenter.PayPresenter;
import com.velritro.project.ui.view.CheckInterface;
import com.velritro.project.ui.view.ICartView;
import com.velritro.project.ui.view.IPayView;
import com.velritro.project.ui.view.ModifyCountInterface;
import com.velritro.project.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The shopping cart, page by page: select shops and goods, change counts, the total of the selected
 * goods, and 结算 (checkout through PayPresenter.cartPay).
 */
public class CartActivity extends XActivity<CartPresenter> implements ICartView, IPayView, CheckInterface, ModifyCountInterface {
    /**
     * The same list is handed to CartAdapter, so a change here appears once notifyDataSetChanged
     * runs.
     */
    private final List<CartModel.DataBean> data = new ArrayList<>();
    private SwipeMenuRecyclerView list;
    private TextView total, empty;
    private CartAdapter adapter;
    private PayPresenter payPresenter;
    private String userId;
    private int page = 1;

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("购物车");
        total = findViewById(R.id.mall_cart_total);
        empty = findViewById(R.id.mall_cart_empty);
        list = findViewById(R.id.mall_rv_cart);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.useDefaultLoadMore();
        // ++page runs before the call, so from page 1 this asks for page 2.
        list.setLoadMoreListener(() -> mvpPresenter.getCart(userId, ++page, true));
        adapter = new CartAdapter(data, this, this);
        list.setAdapter(adapter);
        payPresenter = new PayPresenter(this);
        userId = SpUtils.getString(this, "user_id", "");
        // The first load runs here and not on resume, so returning to the cart keeps the current
        // checks and counts.
        mvpPresenter.getCart(userId, page, false);
        // Until data arrives the total reads ¥0.00.
        refresh();
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        findViewById(R.id.mall_cart_pay).setOnClickListener(v -> {
            // Goods are collected from every group in list order; only each goods' own flag
            // counts, not the group's.
            List<CartModel.DataBean.DrugListBean> chosen = new ArrayList<>();
            for (CartModel.DataBean group : data) {
                for (CartModel.DataBean.DrugListBean goods : group.getDrugList()) {
                    if (goods.isChecked()) {
                        chosen.add(goods);
                    }
                }
            }
            if (chosen.isEmpty()) {
                toastShow("请选择商品");
                return;
            }
            CartPayBean bean = new CartPayBean();
            bean.setUserId(userId);
            bean.setProducts(chosen);
            // Uses the same checked goods as the loop above, formatted to two decimal places, as
            // in the example in sum().
            bean.setTotalPayout(String.format("%.2f", sum()));
            payPresenter.cartPay(bean);
        });
    }

    private double sum() {
        double sum = 0;
        for (CartModel.DataBean group : data) {
            for (CartModel.DataBean.DrugListBean goods : group.getDrugList()) {
                // Unchecked goods add 0. For example, checked goods at 12.5 × 2 and 3.0 × 1 give
                // 28.0, shown as 28.00.
                sum += goods.isChecked() ? goods.getPrice() * goods.getCount() : 0;
            }
        }
        return sum;
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
        total.setText(String.format("合计：¥%.2f", sum()));
    }

    @Override
    public void onCartSuccess(List<CartModel.DataBean> list, boolean isload) {
        if (!isload) {
            data.clear();
        }
        data.addAll(list);
        empty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        // An empty page means no more pages; a page with groups keeps load more on. For example,
        // page 3 with no groups ends load more.
        this.list.loadMoreFinish(list.isEmpty(), !list.isEmpty());
        refresh();
    }

    @Override
    public void onCartFailed(String msg, boolean isload) {
        // A failure stops load more. On a fresh load the message replaces the empty text, while
        // pages already shown stay in place.
        list.loadMoreFinish(true, false);
        if (!isload) {
            empty.setText(msg);
            empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        CartModel.DataBean group = data.get(groupPosition);
        // Checking a group sets all of its goods the same way.
        group.setChecked(isChecked);
        for (CartModel.DataBean.DrugListBean goods : group.getDrugList()) {
            goods.setChecked(isChecked);
        }
        refresh();
    }

    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        CartModel.DataBean group = data.get(groupPosition);
        group.getDrugList().get(childPosition).setChecked(isChecked);
        // The group ends up checked only when each of its goods is; because all starts true, a
        // group with an empty list comes out checked.
        boolean all = true;
        for (CartModel.DataBean.DrugListBean goods : group.getDrugList()) {
            all &= goods.isChecked();
        }
        group.setChecked(all);
        refresh();
    }

    @Override
    public void doIncrease(int groupPosition, int childPosition, boolean isChecked) {
        CartModel.DataBean.DrugListBean goods = data.get(groupPosition).getDrugList().get(childPosition);
        // There is no upper bound; only the local bean changes, along with the total shown.
        goods.setCount(goods.getCount() + 1);
        refresh();
    }

    @Override
    public void doDecrease(int groupPosition, int childPosition, boolean isChecked) {
        CartModel.DataBean.DrugListBean goods = data.get(groupPosition).getDrugList().get(childPosition);
        // Counts never drop below 1 here: at 1 the press is ignored and nothing is redrawn.
        if (goods.getCount() > 1) {
            goods.setCount(goods.getCount() - 1);
            refresh();
        }
    }

    @Override
    public void onPayActionSuccess(PayModel.DataBean bean) {
        // payment itself is not rebuilt here: the order is submitted and stays unpaid
        toastShow("订单已提交，待付款");
    }

    @Override
    public void onPayActionFailed() {
        toastShow("支付失败,请稍后重试");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // payPresenter is created in initView rather than through createPresenter, so this class
        // detaches it itself.
        payPresenter.detachView();
    }

    @Override
    protected CartPresenter createPresenter() {
        return new CartPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.mall_cart;
    }
}
