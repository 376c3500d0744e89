/*
 * Shows three order lists as fragments in one container and switches between them with a segment
 * bar. The fragments are added and hidden up front; each tab change only shows one and hides the
 * rest. One order-count request, keyed by the stored "user_id", relabels the segment bar. When the
 * goods fragment's pager is already built, the same answer also relabels that pager's status tabs.
 * Each label has its count appended.
 */
package com.velritro.project.v2.ui.order;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.OrderCountModel;
import com.velritro.project.ui.presenter.OrderCountPresenter;
import com.velritro.project.ui.view.IOrderCountView;
import com.velritro.project.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

/** 我的订单: goods, service and course orders under segment tabs, with the order counts on the tabs. */
public class VOlderActivity extends XActivity<OrderCountPresenter> implements IOrderCountView {
    @BindView(R.id.tv_manager_search)
    TextView search;
    @BindView(R.id.shop_manager_top)
    SegmentTabLayout top;

    /**
     * Label order matches pages, so tab i shows pages[i] and takes the i-th count in
     * onOrderCountSuccess.
     */
    private static final String[] KINDS = {"商品订单", "服务订单", "课程订单"};
    private final Fragment[] pages = {new GoodsOrderFragment(), new ServiceOrderFragment(), new CollegeOrderFragment()};

    public static Intent createIntent(Context context) {
        return new Intent(context, VOlderActivity.class);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.orders_activity;
    }

    @Override
    protected OrderCountPresenter createPresenter() {
        return new OrderCountPresenter(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("我的订单");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        // All three pages are added in one transaction and every page but the first is hidden.
        // Only the first list shows at start.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            transaction.add(R.id.orders_container, pages[i]);
            if (i > 0) {
                transaction.hide(pages[i]);
            }
        }
        transaction.commit();
        top.setTabData(KINDS);
        top.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Pages are shown and hidden, never removed, so a page keeps its loaded state
                // while another tab is visible.
                FragmentTransaction show = getSupportFragmentManager().beginTransaction();
                for (int i = 0; i < pages.length; i++) {
                    if (i == position) {
                        show.show(pages[i]);
                    } else {
                        show.hide(pages[i]);
                    }
                }
                show.commit();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // With no stored user the request still goes out, with an empty userId.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(this, "user_id", ""));
        mvpPresenter.getOrderCount(map);
    }

    @Override
    public void onOrderCountSuccess(OrderCountModel.DataBean data) {
        // Counts are appended to KINDS itself, not to the current labels, so a second answer does
        // not stack counts like "商品订单(3)(3)".
        top.setTabData(withCounts(KINDS, data.getKindCounts()));
        GoodsOrderFragment goods = (GoodsOrderFragment) pages[0];
        // If the goods page's pager or its adapter is not built yet, only the segment bar is
        // relabelled.
        if (goods.viewPager != null && goods.viewPager.getAdapter() != null) {
            PagerAdapter adapter = goods.viewPager.getAdapter();
            String[] titles = new String[adapter.getCount()];
            for (int i = 0; i < titles.length; i++) {
                // The base titles are read from the pager adapter, one per page, and passed to
                // withCounts with the status counts.
                titles[i] = String.valueOf(adapter.getPageTitle(i));
            }
            goods.slidingTabLayout.setViewPager(goods.viewPager, withCounts(titles, data.getStatusCounts()));
        }
    }

    /**
     * Appends "(n)" to each title that has a count at the same index and leaves the rest as they
     * are. For example, titles {"商品订单","服务订单","课程订单"} with counts {3,0} give
     * {"商品订单(3)","服务订单(0)","课程订单"}.
     */
    private static String[] withCounts(String[] titles, int[] counts) {
        String[] out = new String[titles.length];
        for (int i = 0; i < titles.length; i++) {
            out[i] = i < counts.length ? titles[i] + "(" + counts[i] + ")" : titles[i];
        }
        return out;
    }

    @Override
    public void onOrderCountFailed() {
    }
}
