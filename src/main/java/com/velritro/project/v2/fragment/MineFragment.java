package com.velritro.project.v2.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.UserInfoModel;
import com.velritro.project.ui.activity.shop.MyShopActivity;
import com.velritro.project.ui.activity.shop.OpenServiceActivity;
import com.velritro.project.ui.activity.shop.OpenShopActivity;
import com.velritro.project.ui.presenter.UserStatePresenter;
import com.velritro.project.ui.view.IUserStateView;
import com.velritro.project.utils.SpUtils;

/**
 * The 我的 page: the user's header and one row for each of the user's own screens.
 */
public class MineFragment extends XFragment<UserStatePresenter> implements IUserStateView {
    private LinearLayout rows;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected UserStatePresenter createPresenter() {
        return new UserStatePresenter(this);
    }

    @Override
    protected void attachView() {
    }

    @Override
    public void initView() {
        rows = view.findViewById(R.id.ll_mine_rows);
        if (rows.getChildCount() > 0) {
            return;
        }
        // 我的 and account

        // 首页

        // 学院

        // 学院 part 2

        // 问医生

        // 医圈

        // 医圈 part 2

        // 商城

        // orders

        // my shop
        TextView myShop = row("我的店铺", v -> startActivity(MyShopActivity.createIntent(getContext())));
        Context app = getContext().getApplicationContext();
        SharedPreferences.OnSharedPreferenceChangeListener shopShown = (sp, key) -> myShop.setVisibility(
                TextUtils.isEmpty(SpUtils.getString(app, "shop_id", "")) ? View.GONE : View.VISIBLE);
        myShop.setTag(shopShown); // kept here: the preferences hold their listeners weakly
        SpUtils.listen(app, shopShown);
        shopShown.onSharedPreferenceChanged(null, "shop_id");
        row("开店", v -> new AlertDialog.Builder(getContext()).setItems(new String[]{"开商品店铺", "开服务店铺"},
                (d, which) -> startActivity(which == 0 ? OpenShopActivity.createIntent(getContext())
                        : OpenServiceActivity.createIntent(getContext()))).show());

    }

    private TextView row(String title, View.OnClickListener click) {
        TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_mine_row, rows, false);
        row.setText(title);
        row.setOnClickListener(click);
        rows.addView(row);
        return row;
    }

    @Override
    public void onStateSuccess(UserInfoModel model) {
    }

    @Override
    public void onStateFailed(String msg) {
    }
}
