package com.velritro.project.v3.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XActivity;
import com.velritro.project.http.ApiClient;

/** An activity's web page (extra ID), shown in a WebView; links stay in it. */
public class OutWebActivity extends XActivity {

    public static Intent createIntent(Context context, String id) {
        return new Intent(context, OutWebActivity.class).putExtra("ID", id);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_out_web;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("活动详情");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        WebView web = findViewById(R.id.circle_web);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        // the page address is not in the code; the server's activity page with the id is assumed
        web.loadUrl(ApiClient.retrofit().baseUrl() + "activity.html?id=" + getIntent().getStringExtra("ID"));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
