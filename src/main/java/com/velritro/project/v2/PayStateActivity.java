/*
 * Shows the outcome of a payment from the "STATE" string in its intent: only "1" shows the success
 * image and "支付成功", every other value shows the failure pair. The screen has no presenter and only
 * reads its intent.
 */
package com.velritro.project.v2;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XActivity;

/**
 * Result of a payment: "1" paid, anything else failed.
 */
public class PayStateActivity extends XActivity<BasePresenter> {
    @BindView(R.id.iv_pay_success)
    ImageView payShow;
    @BindView(R.id.tv_pay_state)
    TextView payState;

    public static Intent createIntent(Context context, String state) {
        Intent intent = new Intent(context, PayStateActivity.class);
        intent.putExtra("STATE", state);
        return intent;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.college_pay_state;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("支付结果");
        // "1".equals is null-safe, so a missing extra counts as failed.
        boolean paid = "1".equals(getIntent().getStringExtra("STATE"));
        payShow.setImageResource(paid ? R.drawable.college_pay_ok : R.drawable.college_pay_fail);
        payState.setText(paid ? "支付成功" : "支付失败");
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter because the page loads nothing.
        return null;
    }
}
