/*
 * Shows the user's saved items in two swipeable tabs, one MyCollectFragment per kind, with a tab
 * strip bound to the pager. No presenter is supplied, and the only listener set here is the back
 * arrow, which closes the screen.
 */
package com.velritro.project.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.velritro.project.R;
import com.velritro.project.adapter.MyTabPagerAdapter;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XActivity;
import com.velritro.project.ui.fragment.MyCollectFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends XActivity {
    @BindView(R.id.st_collect)
    SlidingTabLayout collect;
    @BindView(R.id.collect_vp)
    ViewPager viewPager;
    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.tv_title_edit)
    TextView edit;
    private List<Fragment> pagers;
    /**
     * Title order must match the fragment order in initView: index 0 is the course tab and index 1
     * is the article tab.
     */
    private String[] titles = new String[]{"课程", "文章"};

    @Override
    protected void initView() {
        title.setText("我的收藏");
        pagers = new ArrayList<>();
        // The argument distinguishes the two fragments: "1" pairs with the first title and "2"
        // with the second.
        pagers.add(MyCollectFragment.newInstance("1"));// 课程
        pagers.add(MyCollectFragment.newInstance("2"));// 文章
        viewPager.setAdapter(new MyTabPagerAdapter(getSupportFragmentManager(), titles, pagers));
        // Titles are passed to the tab strip directly as well as to the adapter.
        collect.setViewPager(viewPager, titles);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_collect;
    }
}
