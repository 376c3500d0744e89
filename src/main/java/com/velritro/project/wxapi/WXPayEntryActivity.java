/*
 * Receives WeChat's payment result intent, has the SDK dispatch it, and finishes. For a PayResp it
 * posts a PayStateBean on the default EventBus. It then opens the pay-state screen through
 * Navigation, passing "1" for ERR_OK and "0" for any other error code, a user cancel included.
 */
package com.velritro.project.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velritro.project.model.bean.PayStateBean;
import com.velritro.project.utils.Navigation;

import org.greenrobot.eventbus.EventBus;

/**
 * Where WeChat returns a payment's answer: the pay screen closes and the payment's result is shown.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id comes from WXEntryActivity so both entry points register the same app.
        WXAPIFactory.createWXAPI(this, WXEntryActivity.APP_ID, false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            EventBus.getDefault().post(new PayStateBean());
            Navigation.getInstance().startPayStateActivity(this, resp.errCode == BaseResp.ErrCode.ERR_OK ? "1" : "0");
        }
    }
}
