/*
 * The service-shop form. On top of the shared form it shows the hours and type fields and loads
 * the list of service types at start. Several types may be ticked in a multi-choice dialog; the
 * choice is stored as comma-joined text in the type view, which the base form sends as the serve
 * domain. Certificate pictures go through the presenter's multi-upload, and every other slot goes
 * through the single upload.
 */
package com.velritro.project.ui.activity.shop;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.velritro.project.model.bean.UpdateShopBean;
import com.velritro.project.ui.presenter.OpenServicePresenter;
import com.velritro.project.ui.view.IOpenServiceView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 开服务店铺: the shop's name, address, hours, service types and pictures (several certificates), sent for review.
 */
public class OpenServiceActivity extends OpenFormActivity<OpenServicePresenter> implements IOpenServiceView {
    /**
     * Replaced when the type list arrives; it is empty before that, so the dialog then shows no
     * items.
     */
    private List<String> types = new ArrayList<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, OpenServiceActivity.class);
    }

    @Override
    protected OpenServicePresenter createPresenter() {
        return new OpenServicePresenter(this);
    }

    @Override
    protected void initView() {
        // The base initView must run first, because it assigns hours and type.
        super.initView();
        hours.setVisibility(View.VISIBLE);
        type.setVisibility(View.VISIBLE);
        type.setOnClickListener(v -> chooseTypes());
        mvpPresenter.getShopType();
    }

    /** Several types may be chosen; they are kept comma-separated. */
    private void chooseTypes() {
        String[] items = types.toArray(new String[0]);
        boolean[] checked = new boolean[items.length];
        // Re-ticks the types already in the text; for example, "A,B" ticks A and B if both are
        // still in the list.
        List<String> chosen = Arrays.asList(TextUtils.split(type.getText().toString(), ","));
        for (int i = 0; i < items.length; i++) {
            checked[i] = chosen.contains(items[i]);
        }
        new AlertDialog.Builder(this).setTitle("选择服务类型")
                .setMultiChoiceItems(items, checked, (d, which, on) -> checked[which] = on)
                .setPositiveButton("确定", (d, w) -> {
                    List<String> picked = new ArrayList<>();
                    for (int i = 0; i < items.length; i++) {
                        if (checked[i]) {
                            picked.add(items[i]);
                        }
                    }
                    // For example, picking the 1st and 3rd of [A, B, C] writes "A,C"; picking none
                    // writes empty text, which check then rejects.
                    type.setText(TextUtils.join(",", picked));
                }).show();
    }

    @Override
    String kind() {
        return "2";
    }

    @Override
    void upload(int slot, List<MultipartBody.Part> parts) {
        if (slot == CERTS) {
            mvpPresenter.uploadMore(parts);
        } else {
            // A single-picture slot uploads only the first part.
            mvpPresenter.uploadImg(slot, parts.get(0));
        }
    }

    @Override
    void submit(UpdateShopBean bean) {
        mvpPresenter.submitShop(bean);
    }

    @Override
    public void onUploadMoreSuccess(List<String> list) {
        // The base form keeps all the urls as certificates and shows the first one.
        onCerts(list);
    }

    @Override
    public void onUpLoadMoreFailed() {
        onOsUpLoadImgFailed();
    }

    @Override
    public void onShopTypeSuccess(List<String> list) {
        // A null list is stored as an empty one, so the dialog never sees null.
        types = list == null ? new ArrayList<>() : list;
    }

    @Override
    public void onShopTypeFailed() {
        toastShow("获取服务类型失败");
    }
}
