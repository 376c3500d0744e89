/*
 * Hosts two tabs of the user's own posts in a ViewPager driven by a SlidingTabLayout: a video
 * fragment and a circle fragment. initView builds the fragments in the same order as titles, so
 * titles[i] labels the i-th page. This screen has no presenter.
 */
package com.velritro.project.v2.ui;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.velritro.project.R;
import com.velritro.project.adapter.MyTabPagerAdapter;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XActivity;
import com.velritro.project.v2.fragment.publish.CirleFragment;
import com.velritro.project.v2.fragment.publish.MyPublisdhVideoFragment;

import java.util.ArrayList;
import java.util.List;

public class MyPublishActivity extends XActivity {

    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.st_publish)
    SlidingTabLayout publish;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * The order must match the order of the fragments added to pagers in initView.
     */
    private String[] titles = new String[]{"医视频", "朋友圈"};
    private List<Fragment> pagers;

    @Override
    protected void initView() {
        title.setText("我的发布");
        pagers = new ArrayList<>();
        pagers.add(new MyPublisdhVideoFragment());
        pagers.add(new CirleFragment());
        viewPager.setAdapter(new MyTabPagerAdapter(getSupportFragmentManager(), titles, pagers));
        // This runs after the pager has its adapter, so the tab strip can link its tabs to the
        // existing pages.
        publish.setViewPager(viewPager, titles);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter backs this screen, so none is created.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_publish;
    }
}
