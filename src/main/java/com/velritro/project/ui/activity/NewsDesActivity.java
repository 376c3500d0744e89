/*
 * Shows one news article loaded by its ID extra and lets a logged-in user toggle it as a
 * favourite. initView turns the title bar's edit button into the favourite toggle and requests the
 * article. onNewsDesSuccess fills the text views and sets the starting favourite state.
 * collectClick then flips that state on each tap without waiting for the server.
 */
package com.velritro.project.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.NewDesModel;
import com.velritro.project.model.bean.CollectBean;
import com.velritro.project.ui.presenter.NewsDesPresenter;
import com.velritro.project.ui.view.INewsDesView;
import com.velritro.project.utils.SpUtils;

/** News detail (资讯详情): the article, and 收藏 to add it to or remove it from the favourites. */
public class NewsDesActivity extends XActivity<NewsDesPresenter> implements INewsDesView {
    private TextView collect;
    private String id;
    private boolean collected;

    public static Intent createIntent(Context context, String id) {
        return new Intent(context, NewsDesActivity.class).putExtra("ID", id);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.home_activity_news_des;
    }

    @Override
    protected NewsDesPresenter createPresenter() {
        return new NewsDesPresenter(this);
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("ID");
        ((TextView) findViewById(R.id.tv_title_name)).setText("资讯详情");
        collect = findViewById(R.id.tv_title_edit);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        collect.setOnClickListener(v -> collectClick());
        mvpPresenter.getNewDes(id, SpUtils.getString(this, "user_id", ""));
    }

    private void collectClick() {
        String userId = SpUtils.getString(this, "user_id", "");
        // An empty stored user id means no login, and the tap then only shows a toast.
        if (userId.equals("")) {
            toastShow("您尚未登录");
            return;
        }
        if (collected) {
            // Passed by slot: id, userId, productId.
            mvpPresenter.removeCollect(id, userId, id);
        } else {
            // Type code 2 marks the favourite as an article.
            mvpPresenter.addCollect(new CollectBean(userId, id, "2"));
        }
        showCollected(!collected);
    }

    private void showCollected(boolean collected) {
        this.collected = collected;
        collect.setText(collected ? "已收藏" : "收藏");
    }

    @Override
    public void onNewsDesSuccess(NewDesModel.DataBean data) {
        ((TextView) findViewById(R.id.home_tv_news_title)).setText(data.getTitle());
        ((TextView) findViewById(R.id.home_tv_news_time)).setText(data.getAddTime());
        ((TextView) findViewById(R.id.home_tv_news_content)).setText(Html.fromHtml(data.getContent() == null ? "" : data.getContent()));
        // The server reports the favourite as the integer 1; any other value shows as not
        // collected.
        showCollected(data.getIscollect() == 1);
    }

    @Override
    public void onNewsDesFailed() {
        toastShow("资讯加载失败");
    }
}
