/*
 * Tabbed screen of goods orders. initView creates five OrderFragment pages, each keyed by an order
 * status, and gives them with the five tab titles to MyTabPagerAdapter. It then links the
 * SlidingTabLayout to the ViewPager so that tabs and pages move together. The screen has no
 * presenter of its own; each page makes its own requests.
 */
package com.velritro.project.v2.ui.order;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.velritro.project.R;
import com.velritro.project.adapter.MyTabPagerAdapter;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XFragment;
import com.velritro.project.ui.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

public class GoodsOrderFragment extends XFragment {
    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.tv_title_edit)
    TextView edit;
    @BindView(R.id.all_order_stl)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.all_order_vp)
    ViewPager viewPager;

    /**
     * Titles match the pages in initView by index ("全部" goes with "AllStatus"), so both must keep
     * the same length and order.
     */
    private String[] mTitle = {"全部", "待付款", "代发货", "待收货", "售后"};
    private List<Fragment> pagers;

    @Override
    public void initView() {
        super.initView();
        pagers = new ArrayList<>();
        pagers.add(OrderFragment.newInstance("AllStatus"));
        pagers.add(OrderFragment.newInstance("NEW"));
        pagers.add(OrderFragment.newInstance("PAID"));
        pagers.add(OrderFragment.newInstance("DELIVERED"));
        pagers.add(OrderFragment.newInstance("refundStatus"));
        // The child fragment manager makes the pages nested fragments of this one. The adapter is
        // set before setViewPager, which reads it.
        viewPager.setAdapter(new MyTabPagerAdapter(getChildFragmentManager(), mTitle, pagers));
        slidingTabLayout.setViewPager(viewPager);
    }

    @Override
    protected void attachView() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // Nothing is requested at this level, so no presenter is created.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_all_order;
    }
}
