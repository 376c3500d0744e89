/*
 * Shared form for opening a shop, used by the goods and service subclasses. initView builds one
 * picture cell per SLOTS entry, and each cell opens the picker with its slot index as the request
 * code. onActivityResult turns the picked files into upload parts and hands them to the subclass's
 * upload. The upload callbacks store each returned url by slot in urls; the certificate slot also
 * fills certs. check validates the fields and the required pictures, fills an UpdateShopBean and
 * passes it to the subclass's submit. kind() sets the title, whether a service type is required,
 * and the types value that is sent.
 */
package com.velritro.project.ui.activity.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.bean.UpdateShopBean;
import com.velritro.project.ui.view.IOpenShopView;
import com.velritro.project.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * The open-shop form of the goods shop and the service shop: name, address, one picture per slot, submit.
 */
public abstract class OpenFormActivity<P extends BasePresenter> extends XActivity<P> implements IOpenShopView {
    /**
     * Slot indexes: 0 business licence, 1 licence, 2 door photo, 3 shop logo, 4 certificates; urls
     * and slots use the same indexes.
     */
    static final String[] SLOTS = {"营业执照", "许可证", "门头照片", "店铺头像", "资格证书"};
    /**
     * Index of the certificate slot, the only slot that may pick up to 9 images.
     */
    static final int CERTS = 4;
    /**
     * The uploaded url for each slot; null until that slot's upload succeeds.
     */
    final String[] urls = new String[SLOTS.length];
    /**
     * All certificate urls, sent as the image list; it is always replaced as a whole, never
     * appended to.
     */
    final List<String> certs = new ArrayList<>();
    final ImageView[] slots = new ImageView[SLOTS.length];
    EditText name, address, hours;
    TextView type;

    /** "1" a goods shop, "2" a service shop. */
    abstract String kind();

    abstract void upload(int slot, List<MultipartBody.Part> parts);

    abstract void submit(UpdateShopBean bean);

    @Override
    protected int getLayoutID() {
        return R.layout.myshop_open_activity;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("2".equals(kind()) ? "开服务店铺" : "开商品店铺");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        name = findViewById(R.id.et_myshop_name);
        address = findViewById(R.id.et_myshop_address);
        hours = findViewById(R.id.et_myshop_hours);
        type = findViewById(R.id.tv_myshop_type);
        LinearLayout row = findViewById(R.id.ll_myshop_pics);
        // 96dp converted to pixels; for example, 288 px at density 3.0.
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < SLOTS.length; i++) {
            // Copied to a final local so each click lambda captures its own slot index.
            final int slot = i;
            LinearLayout cell = new LinearLayout(this);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            slots[i] = new ImageView(this);
            slots[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
            slots[i].setBackgroundResource(R.drawable.image_add);
            // The slot index doubles as the request code, and onActivityResult reads it back as
            // the slot.
            slots[i].setOnClickListener(v -> ShopPics.pick(this, slot, slot == CERTS ? 9 : 1));
            cell.addView(slots[i], new LinearLayout.LayoutParams(size, size));
            TextView caption = new TextView(this);
            caption.setText(SLOTS[i]);
            cell.addView(caption);
            row.addView(cell);
        }
        findViewById(R.id.bt_myshop_save).setOnClickListener(v -> check());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick gives an empty list, so nothing is uploaded.
        List<MultipartBody.Part> parts = resultCode == RESULT_OK ? ShopPics.parts(data) : new ArrayList<>();
        // Request codes at or above SLOTS.length are not this form's picks and are ignored.
        if (requestCode < SLOTS.length && !parts.isEmpty()) {
            upload(requestCode, parts);
        }
    }

    private void check() {
        if (TextUtils.isEmpty(name.getText())) {
            toastShow("请输入店铺名称");
        } else if (TextUtils.isEmpty(address.getText())) {
            toastShow("请输入店铺地址");
        } else if ("2".equals(kind()) && TextUtils.isEmpty(type.getText())) {
            toastShow("请选择服务类型");
        } else if (urls[0] == null || urls[2] == null) {
            toastShow("请上传营业执照和门头照片");
        } else {
            UpdateShopBean bean = new UpdateShopBean();
            bean.setUserId(SpUtils.getString(this, "user_id", ""));
            bean.setTypes(kind());
            bean.setShopName(name.getText().toString());
            bean.setAddress(address.getText().toString());
            bean.setBusinessHours(hours.getText().toString());
            // For a goods shop the type text is not checked and is sent as it stands.
            bean.setServeDomain(type.getText().toString());
            bean.setBusinessLicenseUrl(urls[0]);
            bean.setLicenceUrl(urls[1]);
            bean.setDoorHeadUrl(urls[2]);
            bean.setShopLogo(urls[3]);
            bean.setImgList(certs);
            submit(bean);
        }
    }

    @Override
    public void onOsUpLoadImgSuccess(String url, int index) {
        // The index must be 0 to 4, or the array write throws.
        urls[index] = url;
        // A single-image upload to the certificate slot replaces the certificate list with that
        // one url.
        if (index == CERTS) {
            certs.clear();
            certs.add(url);
        }
        ShopPics.load(slots[index], url);
    }

    /** Several certificates: the first one shows in its slot. */
    void onCerts(List<String> list) {
        // An empty result keeps the previous certificates and the current picture.
        if (list.isEmpty()) {
            return;
        }
        certs.clear();
        certs.addAll(list);
        urls[CERTS] = list.get(0);
        ShopPics.load(slots[CERTS], list.get(0));
    }

    @Override
    public void onOsUpLoadImgFailed() {
        toastShow("图片上传失败");
    }

    @Override
    public void onShopSubmitSuccess() {
        toastShow("提交成功，请等待审核");
        finish();
    }

    @Override
    public void onShopSubmitFailed(String msg) {
        toastShow(msg);
    }
}
