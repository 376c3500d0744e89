/*
 * Shows a single topic's detail screen: a header title, a cover image, an article title and an
 * HTML body. All of this comes from the Serializable TopicSqureModel.DataBean that createIntent
 * stores under the extra "ID". initView first configures the WebView through setWeb and then fills
 * the views from that bean. Links tapped inside the page load in the same WebView. The activity
 * creates a TopicDesPresenter and implements ITopicDesView.
 */
package com.velritro.project.ui.activity.askdoc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.NewDesModel;
import com.velritro.project.model.TopicSqureModel;
import com.velritro.project.ui.presenter.TopicDesPresenter;
import com.velritro.project.ui.view.ITopicDesView;

public class TopicDesActivity extends XActivity<TopicDesPresenter> implements ITopicDesView {

    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.iv_topic_des_img)
    ImageView cover;
    @BindView(R.id.tv_topic_s_title)
    TextView articalTitle;
    @BindView(R.id.web_topic_des)
    WebView des;
    /**
     * Read once in initView from the intent, and the only source of everything shown.
     */
    private TopicSqureModel.DataBean dataBean;
    @Override
    protected void initView() {
        // The cast matches what createIntent stores, so an intent with another type under "ID"
        // would throw ClassCastException here.
        dataBean = (TopicSqureModel.DataBean) getIntent().getSerializableExtra("ID");

        // The settings are applied before any content loads, so JavaScript and the single-column
        // layout apply to the first render.
        setWeb(des);

        // The same title fills both the header bar and the article heading.
        title.setText(dataBean.getTitle());

        // Glide.with(this) ties the image request to this activity's lifecycle, so the request is
        // cancelled when the activity is destroyed.
        Glide.with(this)
                .load(dataBean.getImgUrl())
                .into(cover);
        articalTitle.setText(dataBean.getTitle());
        // The content string is rendered as HTML decoded as UTF-8, with no base URL and no history
        // URL.
        des.loadDataWithBaseURL(null, dataBean.getContent(), "text/html", "utf-8", null);



    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(view -> finish());
    }

    @Override
    protected TopicDesPresenter createPresenter() {
        return new TopicDesPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_topic_des;
    }

    /**
     * The bean must be Serializable, because it travels through putExtra(String, Serializable) and
     * is read back with getSerializableExtra.
     */
    public static Intent createIntent(Context context, TopicSqureModel.DataBean dataBean) {
        Intent intent = new Intent(context, TopicDesActivity.class);
        intent.putExtra("ID", dataBean);
        return intent;
    }

    @Override
    public void onNewsDesSuccess(NewDesModel.DataBean data) {

    }

    @Override
    public void onNewsDesFailed() {

    }

    /**
     * Configures the passed WebView in place: transparent background, JavaScript on, UTF-8 default
     * encoding, fit-to-overview and single-column layout, plus in-view link handling.
     */
    public void setWeb(WebView des) {
        WebSettings settings = des.getSettings();
        // Draws the scrollbars over the content at the edge, so they take no layout width.
        des.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        des.setWebChromeClient(new WebChromeClient());
        // 设置WebView透明
        des.setBackgroundColor(Color.TRANSPARENT);

        settings.setJavaScriptEnabled(true);// 设置js功能开启
        settings.setDefaultTextEncodingName("utf-8");// 设置编码方式
        // Lets page scripts open windows without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //将图片调整到适合WebView的大小
        settings.setLoadWithOverviewMode(true);
        //让webview自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        des.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //设置在webView点击打开的新网页在当前界面显示,而不跳转到新的浏览器中
                view.loadUrl(url);
                // Returning true tells the WebView that this navigation is already handled,
                // because loadUrl was just called for it.
                return true;
            }
        });
    }
}
