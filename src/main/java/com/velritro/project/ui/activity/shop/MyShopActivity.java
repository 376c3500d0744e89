/*
 * Builds the my-shop screen once the shop info for the stored user id arrives. The shop's types
 * value decides the variant: "2" gives the service versions of the info page, manager tab, tab
 * title and publish button, and anything else gives the goods versions. The three pages (info,
 * manager, income) sit in a ViewPager tied to a SlidingTabLayout. On failure only an empty view is
 * shown and no tabs are built.
 */
package com.velritro.project.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.velritro.project.R;
import com.velritro.project.adapter.HomeViewPagerAdapter;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.ShopInfoModel;
import com.velritro.project.ui.fragment.ShopIncomeFragment;
import com.velritro.project.ui.fragment.shop.ShopInfoServiceFragment;
import com.velritro.project.ui.fragment.shop.ShopInfoShopFragment;
import com.velritro.project.ui.fragment.ssmanager.ServiceManagerFragment;
import com.velritro.project.ui.fragment.ssmanager.ShopManagerFragment;
import com.velritro.project.ui.presenter.ShopInfoPresenter;
import com.velritro.project.ui.view.IShopInfoView;
import com.velritro.project.utils.SpUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 我的店铺: the shop's info (goods shop or service shop) and tabs for its goods or services and its income.
 */
public class MyShopActivity extends XActivity<ShopInfoPresenter> implements IShopInfoView {

    public static Intent createIntent(Context context) {
        return new Intent(context, MyShopActivity.class);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.myshop_tabs_activity;
    }

    @Override
    protected ShopInfoPresenter createPresenter() {
        return new ShopInfoPresenter(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("我的店铺");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        mvpPresenter.getShopInfoContent(SpUtils.getString(this, "user_id", ""));
    }

    @Override
    public void onShopInfoSuccess(ShopInfoModel model) {
        ShopInfoModel.DataBean data = model.getData();
        // Any types value other than "2", null included, is treated as a goods shop.
        boolean service = "2".equals(data.getTypes());
        // The order here must match the three tab titles below: info, manager, income.
        List<Fragment> pages = Arrays.asList(
                service ? ShopInfoServiceFragment.newInstance(data) : ShopInfoShopFragment.newInstance(data),
                service ? new ServiceManagerFragment() : new ShopManagerFragment(), new ShopIncomeFragment());
        ViewPager pager = findViewById(R.id.vp_myshop);
        // With three pages the limit is 2, so every page stays created and keeps its state while
        // the user swipes.
        pager.setOffscreenPageLimit(pages.size() - 1);
        pager.setAdapter(new HomeViewPagerAdapter(getSupportFragmentManager(), pages));
        ((SlidingTabLayout) findViewById(R.id.st_myshop_tabs)).setViewPager(pager,
                new String[]{"店铺信息", service ? "服务管理" : "商品管理", "店铺收入"});
        TextView add = findViewById(R.id.tv_title_edit);
        add.setText(service ? "发布服务" : "发布商品");
        // A null id opens the upload screens in add mode rather than edit mode.
        add.setOnClickListener(v -> startActivity(service ? UploadServiceActivity.createIntent(this, null)
                : UploadGoodsActivity.createIntent(this, null)));
    }

    @Override
    public void onShopInfoFailed() {
        findViewById(R.id.tv_myshop_empty).setVisibility(View.VISIBLE);
    }
}
