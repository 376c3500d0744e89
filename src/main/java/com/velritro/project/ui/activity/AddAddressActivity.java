/*
 * Shows one address form. With no ADDRESS extra it creates a new address; otherwise it fills the
 * fields and updates that address. Save trims the three fields, rejects any empty one, builds a
 * SaveAddressBean with the stored user id and hands it to the presenter's save or update. The
 * presenter answers through onCodeSuccess, which closes the screen, or onCodeFailed, which shows
 * its message.
 */
package com.velritro.project.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.AddressModel;
import com.velritro.project.model.bean.SaveAddressBean;
import com.velritro.project.ui.presenter.AddAddressPresenter;
import com.velritro.project.ui.view.ICodeView;
import com.velritro.project.utils.SpUtils;

/**
 * Adds a delivery address, or edits the one given as "ADDRESS".
 */
public class AddAddressActivity extends XActivity<AddAddressPresenter> implements ICodeView {
    private EditText receiver, mobile, address;
    private AddressModel.DataBean old;

    public static Intent createIntent(Context context, AddressModel.DataBean address) {
        return new Intent(context, AddAddressActivity.class).putExtra("ADDRESS", address);
    }

    @Override
    protected void initView() {
        receiver = findViewById(R.id.mall_et_receiver);
        mobile = findViewById(R.id.mall_et_mobile);
        address = findViewById(R.id.mall_et_address);
        // old decides the mode for the whole screen: null means add, anything else means edit, and
        // the title follows it.
        old = (AddressModel.DataBean) getIntent().getSerializableExtra("ADDRESS");
        ((TextView) findViewById(R.id.tv_title_name)).setText(old == null ? "添加收货地址" : "编辑收货地址");
        if (old != null) {
            receiver.setText(old.getReceiver());
            mobile.setText(old.getMobile());
            address.setText(old.getAddress());
        }
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        findViewById(R.id.mall_address_save).setOnClickListener(v -> {
            String receiverText = receiver.getText().toString().trim();
            String mobileText = mobile.getText().toString().trim();
            String addressText = address.getText().toString().trim();
            // The text is trimmed first, so input made only of spaces counts as empty and nothing
            // is sent.
            if (TextUtils.isEmpty(receiverText) || TextUtils.isEmpty(mobileText) || TextUtils.isEmpty(addressText)) {
                toastShow("请填写完整的收货信息");
                return;
            }
            SaveAddressBean bean = new SaveAddressBean();
            // When no user id is stored the default empty string is sent as is.
            bean.setUserId(SpUtils.getString(this, "user_id", ""));
            bean.setReceiver(receiverText);
            bean.setMobile(mobileText);
            bean.setAddress(addressText);
            if (old == null) {
                mvpPresenter.saveAddress(bean);
            } else {
                // Only edit sets the id, so the update request names the address being changed.
                bean.setId(old.getId());
                mvpPresenter.updateAddress(bean);
            }
        });
    }

    @Override
    public void onCodeSuccess() {
        toastShow("保存成功");
        // Closing returns to the address list, whose initResume reloads from page 1.
        finish();
    }

    @Override
    public void onCodeFailed(String msg) {
        toastShow(msg);
    }

    @Override
    protected AddAddressPresenter createPresenter() {
        return new AddAddressPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.mall_add_address;
    }
}
