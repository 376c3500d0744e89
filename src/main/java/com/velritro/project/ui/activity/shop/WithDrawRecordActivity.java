/*
 * Shows withdrawal records in three swipeable tabs, one WithDrawFragment per status code. It needs
 * no presenter of its own.
 */
package com.velritro.project.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.velritro.project.R;
import com.velritro.project.adapter.MyTabPagerAdapter;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XActivity;
import com.velritro.project.ui.fragment.WithDrawFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 提现明细: the withdrawal records by status (审核中, 已到账, 未通过).
 */
public class WithDrawRecordActivity extends XActivity<BasePresenter> {

    public static Intent createIntent(Context context) {
        return new Intent(context, WithDrawRecordActivity.class);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.myshop_tabs_activity;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("提现明细");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        // The status codes "0", "1" and "2" pair by position with the titles 审核中, 已到账 and 未通过
        // below, so both arrays must keep the same order.
        List<Fragment> pages = Arrays.asList(WithDrawFragment.newInstance("0"), WithDrawFragment.newInstance("1"),
                WithDrawFragment.newInstance("2"));
        ViewPager pager = findViewById(R.id.vp_myshop);
        // A limit of 2 keeps the two other pages alive beside the visible one, so switching tabs
        // does not destroy and recreate a page's view.
        pager.setOffscreenPageLimit(pages.size() - 1);
        pager.setAdapter(new MyTabPagerAdapter(getSupportFragmentManager(), new String[]{"审核中", "已到账", "未通过"}, pages));
        ((SlidingTabLayout) findViewById(R.id.st_myshop_tabs)).setViewPager(pager);
    }
}
