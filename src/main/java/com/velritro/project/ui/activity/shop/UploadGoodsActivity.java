/*
 * Adds or edits one product of the user's shop, depending on whether a goods id came with the
 * intent. In edit mode, the presenter's detail lookup fills the fields and the image list. Picked
 * pictures are uploaded together, and the returned urls are appended to imgUrls, which is redrawn
 * each time. save checks for a name, a price and at least one picture, then sends a bean to
 * saveGoods for new goods or to updateGoods for existing ones. Success posts a GoodsListUpdateBean
 * on the EventBus so listeners can reload, then closes.
 */
package com.velritro.project.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.GoodsDesModel;
import com.velritro.project.model.bean.GoodsListUpdateBean;
import com.velritro.project.model.bean.ImgListBean;
import com.velritro.project.model.bean.UploadGoodsBean;
import com.velritro.project.ui.presenter.UploadGoodsPresenter;
import com.velritro.project.ui.view.IUploadGoodsView;
import com.velritro.project.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 发布商品 / 编辑商品: name, price, introduction and pictures of one of the shop's goods.
 */
public class UploadGoodsActivity extends XActivity<UploadGoodsPresenter> implements IUploadGoodsView {
    /**
     * The only picker request here, so onActivityResult does not check the request code.
     */
    private static final int PICK = 1;
    private EditText name, price, introduce;
    private LinearLayout pics;
    /**
     * Urls of the loaded and uploaded pictures in order; this is the list sent on save.
     */
    private final List<String> imgUrls = new ArrayList<>();
    /**
     * Null in add mode; set once from the intent, it decides the title, the detail lookup and
     * which save call is made.
     */
    private String goodsId;

    /** goodsId null adds new goods. */
    public static Intent createIntent(Context context, String goodsId) {
        return new Intent(context, UploadGoodsActivity.class).putExtra("GOODS_ID", goodsId);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.myshop_upload_activity;
    }

    @Override
    protected UploadGoodsPresenter createPresenter() {
        return new UploadGoodsPresenter(this);
    }

    @Override
    protected void initView() {
        goodsId = getIntent().getStringExtra("GOODS_ID");
        ((TextView) findViewById(R.id.tv_title_name)).setText(goodsId == null ? "发布商品" : "编辑商品");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        name = findViewById(R.id.et_myshop_name);
        price = findViewById(R.id.et_myshop_price);
        introduce = findViewById(R.id.et_myshop_introduce);
        pics = findViewById(R.id.ll_myshop_pics);
        findViewById(R.id.tv_myshop_add_img).setOnClickListener(v -> ShopPics.pick(this, PICK, 9));
        findViewById(R.id.bt_myshop_save).setOnClickListener(v -> save());
        if (goodsId != null) {
            // The arguments go as (user id, goods id).
            mvpPresenter.getGoodsDes(SpUtils.getString(this, "user_id", ""), goodsId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick gives an empty list, so no upload starts.
        List<MultipartBody.Part> parts = resultCode == RESULT_OK ? ShopPics.parts(data) : new ArrayList<>();
        if (!parts.isEmpty()) {
            mvpPresenter.uploadMore(parts);
        }
    }

    private void save() {
        if (TextUtils.isEmpty(name.getText())) {
            toastShow("请输入商品名称");
        } else if (TextUtils.isEmpty(price.getText())) {
            toastShow("请输入商品价格");
        } else if (imgUrls.isEmpty()) {
            toastShow("请上传商品图片");
        } else {
            UploadGoodsBean bean = new UploadGoodsBean();
            // The id is null in add mode.
            bean.setId(goodsId);
            bean.setShopId(SpUtils.getString(this, "shop_id", ""));
            bean.setUserId(SpUtils.getString(this, "user_id", ""));
            bean.setName(name.getText().toString());
            bean.setPrice(price.getText().toString());
            bean.setIntroduce(introduce.getText().toString());
            bean.setImgUrls(imgUrls);
            if (goodsId == null) {
                mvpPresenter.saveGoods(bean);
            } else {
                mvpPresenter.updateGoods(bean);
            }
        }
    }

    @Override
    public void onGoodsDesSuccess(GoodsDesModel.DataBean data) {
        name.setText(data.getDrugName());
        price.setText(data.getPrice());
        introduce.setText(data.getDetails());
        if (data.getImgList() != null) {
            for (ImgListBean img : data.getImgList()) {
                // Appends each picture url of the loaded goods; a null image list leaves imgUrls
                // unchanged.
                imgUrls.add(img.getImgUrl());
            }
        }
        ShopPics.show(pics, imgUrls);
    }

    @Override
    public void onGoodsDesFailed(String msg) {
        toastShow(msg);
    }

    @Override
    public void onSaveGoodsSuccess() {
        toastShow("保存成功");
        // Posted before finish so that a listening list screen refreshes.
        EventBus.getDefault().post(new GoodsListUpdateBean("1"));
        finish();
    }

    @Override
    public void onSaveGoodsFailed(String msg) {
        toastShow(msg);
    }

    @Override
    public void onUploadMoreSuccess(List<String> list) {
        // New urls go after the existing ones, and show redraws the whole row.
        imgUrls.addAll(list);
        ShopPics.show(pics, imgUrls);
    }

    @Override
    public void onOsUpLoadImgFailed() {
        toastShow("图片上传失败");
    }
}
