/*
 * Adds or edits one service of the user's shop, depending on whether a service id came with the
 * intent. At start the presenter loads the service types and, in edit mode, the service's details,
 * which fill the fields and the image list. One type is chosen from a dialog of the loaded types.
 * Picked pictures upload together, and their urls are appended to imgUrls. save checks name,
 * price, type and pictures, then sends one UpdateServiceBean to uploadService whether adding or
 * editing; success posts a GoodsListUpdateBean and closes.
 */
package com.velritro.project.ui.activity.shop;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.ServiceGoodsModel;
import com.velritro.project.model.bean.GoodsListUpdateBean;
import com.velritro.project.model.bean.ImgListBean;
import com.velritro.project.model.bean.UpdateServiceBean;
import com.velritro.project.ui.presenter.UploadServicePresenter;
import com.velritro.project.ui.view.IUploadServiceView;
import com.velritro.project.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 发布服务 / 编辑服务: name, price, introduction, type and pictures of one of the shop's services.
 */
public class UploadServiceActivity extends XActivity<UploadServicePresenter> implements IUploadServiceView {
    private static final int PICK = 1;
    private EditText name, price, introduce;
    private TextView type;
    private LinearLayout pics;
    /**
     * Urls of all loaded and uploaded pictures in order; this is the list sent on save.
     */
    private final List<String> imgUrls = new ArrayList<>();
    /**
     * Empty until the type list arrives, then replaced as a whole.
     */
    private List<String> types = new ArrayList<>();
    /**
     * Null means add mode; this decides the title and whether details are loaded.
     */
    private String serviceId;

    /** serviceId null adds a new service. */
    public static Intent createIntent(Context context, String serviceId) {
        return new Intent(context, UploadServiceActivity.class).putExtra("SERVICE_ID", serviceId);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.myshop_upload_activity;
    }

    @Override
    protected UploadServicePresenter createPresenter() {
        return new UploadServicePresenter(this);
    }

    @Override
    protected void initView() {
        serviceId = getIntent().getStringExtra("SERVICE_ID");
        ((TextView) findViewById(R.id.tv_title_name)).setText(serviceId == null ? "发布服务" : "编辑服务");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        name = findViewById(R.id.et_myshop_name);
        price = findViewById(R.id.et_myshop_price);
        introduce = findViewById(R.id.et_myshop_introduce);
        pics = findViewById(R.id.ll_myshop_pics);
        type = findViewById(R.id.tv_myshop_type);
        type.setVisibility(View.VISIBLE);
        // The dialog is built from types at click time, so a list that arrives later is used;
        // before it arrives, the dialog has no items.
        type.setOnClickListener(v -> new AlertDialog.Builder(this).setTitle("选择服务类型")
                .setItems(types.toArray(new String[0]), (d, which) -> type.setText(types.get(which))).show());
        findViewById(R.id.tv_myshop_add_img).setOnClickListener(v -> ShopPics.pick(this, PICK, 9));
        findViewById(R.id.bt_myshop_save).setOnClickListener(v -> save());
        // Requested in both modes; in edit mode the type text comes from the service's details and
        // need not appear in this list.
        mvpPresenter.getShopType();
        if (serviceId != null) {
            mvpPresenter.getServiceDes(serviceId);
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
            toastShow("请输入服务名称");
        } else if (TextUtils.isEmpty(price.getText())) {
            toastShow("请输入服务价格");
        } else if (TextUtils.isEmpty(type.getText())) {
            toastShow("请选择服务类型");
        } else if (imgUrls.isEmpty()) {
            toastShow("请上传服务图片");
        } else {
            UpdateServiceBean bean = new UpdateServiceBean();
            // A null id adds a new service; a set id edits that service through the same presenter
            // call.
            bean.setId(serviceId);
            bean.setShopId(SpUtils.getString(this, "shop_id", ""));
            bean.setUserId(SpUtils.getString(this, "user_id", ""));
            bean.setName(name.getText().toString());
            bean.setPrice(price.getText().toString());
            bean.setIntroduce(introduce.getText().toString());
            bean.setTypes(type.getText().toString());
            bean.setImgUrls(imgUrls);
            mvpPresenter.uploadService(bean);
        }
    }

    @Override
    public void onServiceGoodsSuccess(ServiceGoodsModel.DataBean data) {
        name.setText(data.getName());
        price.setText(data.getPrice());
        introduce.setText(data.getIntroduce());
        // The type text is taken as stored on the service, without matching it against the loaded
        // list.
        type.setText(data.getTypes());
        if (data.getImgList() != null) {
            for (ImgListBean img : data.getImgList()) {
                imgUrls.add(img.getImgUrl());
            }
        }
        ShopPics.show(pics, imgUrls);
    }

    @Override
    public void onServiceGoodsFailed(String msg) {
        toastShow(msg);
    }

    @Override
    public void onUploadServiceSuccess() {
        toastShow("保存成功");
        // Posted before finish so that a listening list screen refreshes.
        EventBus.getDefault().post(new GoodsListUpdateBean("1"));
        finish();
    }

    @Override
    public void onUploadServiceFailed(String msg) {
        toastShow(msg);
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

    @Override
    public void onUploadMoreSuccess(List<String> list) {
        // New urls go after the existing ones, and the whole row is redrawn.
        imgUrls.addAll(list);
        ShopPics.show(pics, imgUrls);
    }

    @Override
    public void onUpLoadSuccess(String url) {
        // A single uploaded url takes the same path as a multi-upload, so it is appended and the
        // row is redrawn.
        onUploadMoreSuccess(java.util.Collections.singletonList(url));
    }

    @Override
    public void onUpLoadFailed() {
        toastShow("图片上传失败");
    }

    @Override
    public void onUpLoadMoreFailed() {
        toastShow("图片上传失败");
    }
}
