/*
 * Shows the shop account's figures and opens the withdrawal screens. The figures are fetched again
 * on every onResume, so returning from a withdrawal shows fresh values. onBookSuccess writes each
 * field of the returned book into its label.
 */
package com.velritro.project.ui.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velritro.project.R;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.UserBookModel;
import com.velritro.project.ui.activity.shop.WithDrawActivity;
import com.velritro.project.ui.activity.shop.WithDrawRecordActivity;
import com.velritro.project.ui.presenter.ShopIncomePresenter;
import com.velritro.project.ui.view.IShopIncomeView;
import com.velritro.project.utils.SpUtils;

/**
 * 店铺收入: the account's figures; 明细 opens the withdrawal records, 提现 the withdraw screen.
 */
public class ShopIncomeFragment extends XFragment<ShopIncomePresenter> implements IShopIncomeView {
    /**
     * These views are bound by ButterKnife from the layout ids; mx is also the click target for
     * the records screen.
     */
    @BindView(R.id.tv_shop_income_mx)
    TextView mx;
    @BindView(R.id.tv_shop_income_count)
    TextView income;
    @BindView(R.id.tv_income_bk)
    TextView bk;
    @BindView(R.id.customer_phone)
    TextView phone;
    @BindView(R.id.tv_income_count)
    TextView incomeCount;
    @BindView(R.id.tv_shop_ytx)
    TextView ytx;
    @BindView(R.id.tv_income_txz)
    TextView txz;
    @BindView(R.id.tv_account_book)
    TextView account;

    @Override
    protected int getContentViewId() {
        return R.layout.myshop_income_fragment;
    }

    @Override
    protected ShopIncomePresenter createPresenter() {
        return new ShopIncomePresenter(this);
    }

    @Override
    protected void attachView() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user id is read from stored preferences, and a missing id is sent as an empty
        // string.
        mPresenter.getUserBook((String) SpUtils.get(getContext(), "user_id", ""));
    }

    @OnClick({R.id.tv_shop_income_mx, R.id.tv_pickup})
    void incomeClick(View v) {
        // Only two ids reach this method, so every click other than 明细 comes from tv_pickup and
        // opens WithDrawActivity.
        if (v.getId() == R.id.tv_shop_income_mx) {
            startActivity(WithDrawRecordActivity.createIntent(getContext()));
        } else {
            startActivity(WithDrawActivity.createIntent(getContext()));
        }
    }

    @Override
    public void onBookSuccess(UserBookModel.DataBean data) {
        // Values are shown as returned, with no number formatting.
        income.setText("累计收入：¥" + data.getIncome());
        incomeCount.setText("收入笔数：" + data.getIncomeCount());
        account.setText("可提现余额：¥" + data.getBalance());
        ytx.setText("已提现：¥" + data.getWithdrawn());
        txz.setText("提现中：¥" + data.getWithdrawing());
        bk.setText("不可提现：¥" + data.getUnusable());
        phone.setText("客服电话：" + data.getPhone());
    }

    @Override
    public void onBookFailed() {
        Toast.makeText(getContext(), "获取收入信息失败", Toast.LENGTH_SHORT).show();
    }
}
