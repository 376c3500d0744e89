/*
 * Shows one goods item fetched by the ID extra, and lets the user add it to the cart or toggle it
 * as a favourite. initView reads the stored user id and asks GoodsDetailPresenter for the goods.
 * onGoodsDesSuccess keeps the result in goods, which both click handlers need; until it arrives,
 * taps are ignored. The favourite label flips at once on tap and onCollectFailed flips it back, so
 * collected follows the label rather than a confirmed server state.
 */
package com.velritro.project.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.GoodsDesModel;
import com.velritro.project.model.bean.AddCarrtBean;
import com.velritro.project.model.bean.CollectBean;
import com.velritro.project.ui.presenter.GoodsDetailPresenter;
import com.velritro.project.ui.view.IGoodsDesView;
import com.velritro.project.utils.SpUtils;

/**
 * Goods detail: the goods, 加入购物车 and 收藏 / 已收藏 (a tap toggles the favourite).
 */
public class GoodsDetailActivity extends XActivity<GoodsDetailPresenter> implements IGoodsDesView {
    private TextView name, price, shop, details, collect;
    private ImageView img;
    private GoodsDesModel.DataBean goods;
    private boolean collected;
    private String userId;

    /**
     * Builds the launch intent. initView reads the goods id back from the same ID extra, so both
     * must use that key.
     */
    public static Intent createIntent(Context context, String goodsId) {
        return new Intent(context, GoodsDetailActivity.class).putExtra("ID", goodsId);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("商品详情");
        ((TextView) findViewById(R.id.tv_title_edit)).setText("购物车");
        img = findViewById(R.id.mall_des_img);
        name = findViewById(R.id.mall_des_name);
        price = findViewById(R.id.mall_des_price);
        shop = findViewById(R.id.mall_des_shop);
        details = findViewById(R.id.mall_des_details);
        collect = findViewById(R.id.mall_des_collect);
        // Defaults to an empty string when no user id is stored. The same value is reused for the
        // detail, cart and favourite requests.
        userId = SpUtils.getString(this, "user_id", "");
        // by query slot: drugId, userId
        mvpPresenter.getGoodsDes(getIntent().getStringExtra("ID"), userId);
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_title_edit).setOnClickListener(v -> startActivity(new Intent(this, CartActivity.class)));
        findViewById(R.id.mall_des_cart).setOnClickListener(v -> {
            // goods stays null until the detail request succeeds, so taps before then do nothing.
            if (goods == null) {
                return;
            }
            AddCarrtBean bean = new AddCarrtBean();
            bean.setUserId(userId);
            bean.setDrugId(goods.getId());
            bean.setShopId(goods.getShopId());
            // Each tap adds a count of one, and repeated taps send separate requests.
            bean.setCount(1);
            mvpPresenter.addCart(bean);
        });
        collect.setOnClickListener(v -> {
            if (goods == null) {
                return;
            }
            // Removal needs the favourite record id from the detail response as well as the goods
            // id. Adding needs only the user, the goods id and the type code.
            if (collected) {
                // by query slot: id, userId, productId
                mvpPresenter.removeCollect(goods.getCollectId(), userId, goods.getId());
            } else {
                // 1 courses, 2 articles (MyCollectFragment), 3 goods
                mvpPresenter.addCollect(new CollectBean(userId, goods.getId(), "3"));
            }
            // The label changes before the server answers. showCollect updates collected, so the
            // toast below reads the new state: going from not collected to collected shows 收藏成功.
            showCollect(!collected);
            toastShow(collected ? "收藏成功" : "已取消收藏");
        });
    }

    private void showCollect(boolean collected) {
        this.collected = collected;
        collect.setText(collected ? "已收藏" : "收藏");
    }

    @Override
    public void onGoodsDesSuccess(GoodsDesModel.DataBean data) {
        goods = data;
        name.setText(data.getDrugName());
        price.setText("¥" + data.getPrice());
        shop.setText(data.getShopName());
        details.setText(data.getDetails());
        // The server marks a favourite with the string "1"; any other value, including null, shows
        // as not collected.
        showCollect("1".equals(data.getCollect()));
        // The same placeholder is shown while the image loads and when it fails to load.
        Glide.with(this).load(data.getImg()).apply(new RequestOptions().placeholder(R.drawable.image_holder).error(R.drawable.image_holder)).into(img);
    }

    @Override
    public void onGoodsDesFailed(String msg) {
        toastShow(msg);
    }

    @Override
    public void onAddCartSuccess() {
        toastShow("已加入购物车");
    }

    @Override
    public void onAddCartFailed(String msg) {
        toastShow(msg);
    }

    @Override
    public void onCollectFailed(String msg) {
        // Undoes the flip made on tap, restoring both the label and collected to their earlier
        // value.
        showCollect(!collected);
        toastShow(msg);
    }

    @Override
    protected GoodsDetailPresenter createPresenter() {
        return new GoodsDetailPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.mall_goods_detail;
    }
}
