/*
 * Lets the user withdraw part of the shop balance to WeChat. initView asks the main presenter for
 * the balance and the binding state, and their callbacks fill balanceValue and wxBound, which
 * submit checks before it sends a withDrawSaveBean. When the account is not bound, bindWx sends a
 * WeChat auth request. The returned code arrives in onNewIntent and goes to the separate
 * IWxPresenter, and onBindSuccess then marks the account bound. Both fields start unset, so until
 * the callbacks arrive any amount counts as over the balance and the account counts as unbound.
 */
package com.velritro.project.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.UserBookModel;
import com.velritro.project.model.bean.withDrawSaveBean;
import com.velritro.project.ui.presenter.WithDrawActionPresenter;
import com.velritro.project.ui.view.IWithDrawActionView;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.presenter.IWxPresenter;
import com.velritro.project.v2.view.IWXView;
import com.velritro.project.wxapi.WXEntryActivity;

/**
 * 提现: an amount of the balance to the bound WeChat account; binds WeChat first when it is not bound.
 * WeChat hands its authorisation code to WXEntryActivity, which brings it back here as WX_CODE.
 */
public class WithDrawActivity extends XActivity<WithDrawActionPresenter> implements IWithDrawActionView, IWXView {
    private IWxPresenter wxPresenter;
    private TextView balance, wx;
    private EditText money;
    /**
     * Parsed from the balance string in onBookSuccess. It stays 0 if that call fails, so every
     * positive amount is then refused as too large.
     */
    private double balanceValue;
    /**
     * Set by onWxState and onBindSuccess, and false until either has answered.
     */
    private boolean wxBound;

    public static Intent createIntent(Context context) {
        return new Intent(context, WithDrawActivity.class);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.myshop_withdraw_activity;
    }

    @Override
    protected WithDrawActionPresenter createPresenter() {
        return new WithDrawActionPresenter(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("提现");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        balance = findViewById(R.id.tv_myshop_balance);
        wx = findViewById(R.id.tv_myshop_wx);
        money = findViewById(R.id.et_myshop_money);
        // Once the account is bound, taps on the WeChat label do nothing.
        wx.setOnClickListener(v -> {
            if (!wxBound) {
                bindWx();
            }
        });
        findViewById(R.id.bt_myshop_save).setOnClickListener(v -> submit());
        wxPresenter = new IWxPresenter(this);
        mvpPresenter.getUserBook(userId());
        mvpPresenter.isWxExit(userId());
    }

    private String userId() {
        return SpUtils.getString(this, "user_id", "");
    }

    private void bindWx() {
        // If the WeChat app is missing, the flow ends with a toast before any registration or
        // request.
        IWXAPI api = WXAPIFactory.createWXAPI(this, WXEntryActivity.APP_ID, false);
        if (!api.isWXAppInstalled()) {
            toastShow("请先安装微信");
            return;
        }
        api.registerApp(WXEntryActivity.APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state value marks this auth request as a binding request for its round trip through
        // WeChat.
        req.state = "bind";
        api.sendReq(req);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents without the code extra are ignored.
        String code = intent.getStringExtra("WX_CODE");
        if (code != null) {
            // the presenter's first slot is sent as the code, its second as the user id
            wxPresenter.uploadCode(code, userId());
        }
    }

    private void submit() {
        String amount = money.getText().toString();
        // An empty entry becomes 0 only so the checks below can run; the first branch reports the
        // empty case on its own.
        double value = TextUtils.isEmpty(amount) ? 0 : Double.parseDouble(amount);
        // Checks run in this order: empty, not positive, over the balance, not bound. Only input
        // that passes all four is submitted.
        if (TextUtils.isEmpty(amount)) {
            toastShow("请输入提现金额");
        } else if (value <= 0) {
            toastShow("请输入正确的金额");
        } else if (value > balanceValue) {
            toastShow("可提现余额不足");
        } else if (!wxBound) {
            toastShow("请先绑定微信");
            bindWx();
        } else {
            withDrawSaveBean bean = new withDrawSaveBean();
            bean.setUserId(userId());
            // The amount is sent as typed, not as the parsed double.
            bean.setMoney(amount);
            bean.setTypes("2");
            mvpPresenter.submitWd(bean);
        }
    }

    @Override
    public void onBookSuccess(UserBookModel.DataBean data) {
        // An empty balance string counts as 0, but the label still shows the raw string.
        balanceValue = TextUtils.isEmpty(data.getBalance()) ? 0 : Double.parseDouble(data.getBalance());
        balance.setText("可提现余额：¥" + data.getBalance());
    }

    @Override
    public void onBookFailed() {
        toastShow("获取余额失败");
    }

    @Override
    public void onWithDrawSaveSuccess() {
        toastShow("提现申请已提交");
        finish();
    }

    @Override
    public void onWithDrawSaveFailed(String msg) {
        toastShow(msg);
    }

    @Override
    public void onWxState(String code) {
        // Only the code "0" counts as bound; any other value, null included, leaves the account
        // unbound.
        wxBound = "0".equals(code);
        wx.setText(wxBound ? "已绑定微信" : "绑定微信");
    }

    @Override
    public void onBindSuccess() {
        wxBound = true;
        wx.setText("已绑定微信");
        toastShow("绑定成功");
    }

    @Override
    public void onBindFailed(String msg) {
        toastShow(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached here because this presenter is created in initView, separately from
        // mvpPresenter.
        wxPresenter.detachView();
    }
}
