/*
 * Shows the nearby shop types as a top strip with a page per type, reusing NearByFragment's static
 * helpers. initView subscribes the shop-type request on a plain BasePresenter, using the callback
 * that NearByFragment.types builds from this ICmView. The list then goes through onShopTypeSuccess
 * to NearByFragment.showTypes with this activity's fragment manager; a failure shows a toast.
 */
package com.velritro.project.v4;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XActivity;
import com.velritro.project.http.ApiClient;
import com.velritro.project.http.ApiStores;
import com.velritro.project.ui.view.ICmView;
import com.velritro.project.v3.fragment.NearByFragment;

import java.util.List;

/** 附近 as a screen of its own (from 我的): the shop types on the top strip, a page of shops per type. */
public class NNearByActivity extends XActivity<BasePresenter<ICmView>> implements ICmView {
    @BindView(R.id.tv_title_name)
    TextView name;
    @BindView(R.id.vp_nearby_content)
    ViewPager content;
    @BindView(R.id.rv_nearby_top)
    RecyclerView top;

    public static Intent createIntent(Context context) {
        return new Intent(context, NNearByActivity.class);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_nnearby;
    }

    @Override
    protected void initView() {
        name.setText("附近");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        mvpPresenter.addSubscription(ApiClient.retrofit().create(ApiStores.class).getShopType(), NearByFragment.types(this));
    }

    @Override
    protected BasePresenter<ICmView> createPresenter() {
        // A bare BasePresenter is enough because the callback is supplied when subscribing.
        // Attaching this activity makes it the presenter's view.
        BasePresenter<ICmView> presenter = new BasePresenter<>();
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void onShopTypeSuccess(List<String> list) {
        NearByFragment.showTypes(getSupportFragmentManager(), top, content, list);
    }

    @Override
    public void onShopTypeFailed() {
        toastShow("获取分类失败");
    }
}
