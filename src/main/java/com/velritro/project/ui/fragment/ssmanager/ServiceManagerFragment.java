/*
 * Hosts three ServiceListFragment pages for statuses "0", "2" and "4" under a radio group whose
 * buttons mirror the pager, and keeps the button labels showing per-status counts. Counts are
 * fetched once during setup and again whenever a GoodsListUpdateBean arrives on the default
 * EventBus, which the service pages post after a delete. Registration happens at the end of
 * initView and is undone in onDestroy.
 */
package com.velritro.project.ui.fragment.ssmanager;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.adapter.HomeViewPagerAdapter;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.ShopGoodsStateModel;
import com.velritro.project.model.bean.GoodsListUpdateBean;
import com.velritro.project.ui.presenter.ShopGoodsManagerPresenter;
import com.velritro.project.ui.view.IGoodsManagerView;
import com.velritro.project.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Arrays;
import java.util.List;

/**
 * 店铺服务管理: 出售中 / 已下架 / 审核 tabs with their counts over the service pages.
 */
public class ServiceManagerFragment extends XFragment<ShopGoodsManagerPresenter> implements IGoodsManagerView {
    @BindView(R.id.rg_shop_manager)
    RadioGroup manager;
    @BindView(R.id.rb_goods_csz)
    RadioButton csz;
    @BindView(R.id.rb_goods_yxj)
    RadioButton yxj;
    @BindView(R.id.rb_goods_sh)
    RadioButton sh;
    @BindView(R.id.vp_shop_manager)
    ViewPager viewPager;

    @Override
    protected int getContentViewId() {
        return R.layout.shop_manager_fragment;
    }

    @Override
    protected ShopGoodsManagerPresenter createPresenter() {
        return new ShopGoodsManagerPresenter(this);
    }

    @Override
    protected void attachView() {
    }

    @Override
    public void initView() {
        // A second call on the same view returns early, so the pages, the listeners and the
        // EventBus registration are set up only once; EventBus throws if the same subscriber
        // registers twice.
        if (viewPager.getAdapter() != null) {
            return;
        }
        List<Fragment> pages = Arrays.asList(ServiceListFragment.newInstance("0"),
                ServiceListFragment.newInstance("2"), ServiceListFragment.newInstance("4"));
        viewPager.setAdapter(new HomeViewPagerAdapter(getChildFragmentManager(), pages));
        // Maps the checked button to a page: yxj to 1, sh to 2, anything else to 0.
        manager.setOnCheckedChangeListener((group, id) ->
                viewPager.setCurrentItem(id == R.id.rb_goods_yxj ? 1 : id == R.id.rb_goods_sh ? 2 : 0, false));
        // A page change checks the radio child at the same position, so the group's first three
        // children must be the three buttons in page order.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) manager.getChildAt(position)).setChecked(true);
            }
        });
        // Checking the first button fires the listener above and shows page 0.
        csz.setChecked(true);
        // Calls the subscriber directly to fetch counts before registering for later updates.
        update(new GoodsListUpdateBean("1"));
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** Counts again after a service was added, changed or deleted. */
    @Subscribe
    public void update(GoodsListUpdateBean bean) {
        mPresenter.getServiceStateCount(SpUtils.getString(getContext(), "shop_id", ""), "1");
    }

    @Override
    public void onGoodsStateSuccess(ShopGoodsStateModel.DataBean dataBean) {
    }

    @Override
    public void onServiceStateSuccess(ShopGoodsStateModel.DataBean dataBean) {
        // Each label shows its count in brackets, e.g. a sales count of 3 gives 出售中( 3 ).
        csz.setText("出售中( " + dataBean.getSalesCount() + " )");
        yxj.setText("已下架( " + dataBean.getDownCount() + " )");
        sh.setText("审核( " + dataBean.getWlimitCount() + " )");
    }
}
