/*
 * Shows one shop loaded by its SHOP_ID extra, with its services listed below, and opens
 * CommentActivity for a logged-in user. initView fills the list with ServiceDesActivity's row
 * adapter and requests the shop. onServiceShopSuccess fills the header, keeps the shop name and
 * hands the shop's service list to the adapter. The comment button forwards the shop id and that
 * name.
 */
package com.velritro.project.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velritro.project.R;
import com.velritro.project.adapter.CoverRowAdapter;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.ServiceDesModel;
import com.velritro.project.model.ServiceGoodsModel;
import com.velritro.project.ui.presenter.OwnerServicePresenter;
import com.velritro.project.ui.view.IOwnerServiceView;
import com.velritro.project.utils.SpUtils;

/** A shop (extra SHOP_ID, api/shop/single): name, address, hours, domain and its services; 评价 opens CommentActivity. */
public class ShopDesActivity extends XActivity<OwnerServicePresenter> implements IOwnerServiceView {
    /**
     * Starts empty, so the comment screen receives an empty name if opened before the shop has
     * loaded.
     */
    private String shopName = "";
    /**
     * Built by ServiceDesActivity.rows, so tapping a service opens its detail screen.
     */
    private CoverRowAdapter<ServiceGoodsModel.DataBean> services;

    public static Intent createIntent(Context context, String shopId) {
        return new Intent(context, ShopDesActivity.class).putExtra("SHOP_ID", shopId);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_shop_des;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("店铺详情");
        RecyclerView list = findViewById(R.id.circle_rv_serve);
        list.setLayoutManager(new LinearLayoutManager(this));
        services = ServiceDesActivity.rows();
        list.setAdapter(services);
        mvpPresenter.getServiceOwnInfo(getIntent().getStringExtra("SHOP_ID"));
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        findViewById(R.id.circle_bt_comment).setOnClickListener(v -> {
            // An empty stored user id means no login, and the comment screen is then not opened.
            if (SpUtils.getString(this, "user_id", "").equals("")) {
                toastShow("您尚未登录,请登录后进行操作");
                return;
            }
            // The shop id is sent under SERVER_ID and the name under SERVER_NAME.
            startActivity(new Intent(this, CommentActivity.class)
                    .putExtra("SERVER_ID", getIntent().getStringExtra("SHOP_ID")).putExtra("SERVER_NAME", shopName));
        });
    }

    @Override
    protected OwnerServicePresenter createPresenter() {
        return new OwnerServicePresenter(this);
    }

    @Override
    public void onServiceShopSuccess(ServiceDesModel.DataBean data) {
        shopName = data.getShopName();
        Glide.with(this).load(data.getShopLogo()).into((ImageView) findViewById(R.id.circle_iv_logo));
        ((TextView) findViewById(R.id.circle_tv_name)).setText(shopName);
        ((TextView) findViewById(R.id.circle_tv_info)).setText(data.getAddress() + "\n营业时间：" + data.getBusinessHours() + "\n服务范围：" + data.getServeDomain());
        // The adapter takes the whole service list from the response in one call.
        services.setData(data.getServeList());
    }

    @Override
    public void onServiceShopFailed(String msg) {
        toastShow(msg);
    }
}
