/*
 * The goods-shop form: kind "1", and every slot, certificates included, uploads one image at a
 * time through the presenter.
 */
package com.velritro.project.ui.activity.shop;

import android.content.Context;
import android.content.Intent;

import com.velritro.project.model.bean.UpdateShopBean;
import com.velritro.project.ui.presenter.OpenShopPresenter;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 开商品店铺: the shop's name, address and pictures, sent for review.
 */
public class OpenShopActivity extends OpenFormActivity<OpenShopPresenter> {

    public static Intent createIntent(Context context) {
        return new Intent(context, OpenShopActivity.class);
    }

    @Override
    protected OpenShopPresenter createPresenter() {
        return new OpenShopPresenter(this);
    }

    @Override
    String kind() {
        return "1";
    }

    @Override
    void upload(int slot, List<MultipartBody.Part> parts) {
        // Sends only the first part; for the certificate slot, the single returned url then
        // replaces the certificate list in the base form.
        mvpPresenter.uploadImg(slot, parts.get(0));
    }

    @Override
    void submit(UpdateShopBean bean) {
        mvpPresenter.submitShop(bean);
    }
}
