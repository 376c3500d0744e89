/*
 * Receives the intent WeChat sends back to the app, lets the SDK dispatch it to onReq or onResp,
 * and closes at once. A successful SendAuth response passes its code to WithDrawActivity under the
 * extra "WX_CODE". Failed responses and responses of any other type start nothing.
 */
package com.velritro.project.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velritro.project.ui.activity.shop.WithDrawActivity;

/**
 * Where WeChat returns its answers; an authorisation code goes back to the withdraw screen for binding.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * The same id also creates the API in WXPayEntryActivity.
     */
    public static final String APP_ID = "WX_APP_ID_PLACEHOLDER";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, APP_ID, false).handleIntent(getIntent(), this);
        // The activity has no view of its own, so it finishes right after handing the intent to
        // the SDK.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // With CLEAR_TOP and SINGLE_TOP, an already running WithDrawActivity is brought
            // forward with the screens above it cleared, and it receives the code through
            // onNewIntent instead of being created again.
            startActivity(WithDrawActivity.createIntent(this).putExtra("WX_CODE", ((SendAuth.Resp) resp).code)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
    }
}
