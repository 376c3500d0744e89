/*
 * Shows the user's courses in two tabs, purchased courses and cached downloads, each a fragment in
 * a pager tied to a tab strip. The presenter is created, but its course callbacks do nothing here.
 * The screen also starts DownloadService every time it returns to the foreground.
 */
package com.velritro.project.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.velritro.project.R;
import com.velritro.project.adapter.MyTabPagerAdapter;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.MyCourseModel;
import com.velritro.project.ui.presenter.MyCoursePresenter;
import com.velritro.project.ui.view.IMyCourseView;
import com.velritro.project.v2.fragment.DrmDownloadFragment;
import com.velritro.project.v2.fragment.MyCourseBuyFragment;
import com.velritro.project.v2.player.download.DownloadService;

import java.util.ArrayList;
import java.util.List;

public class MyCoursesActivity extends XActivity<MyCoursePresenter> implements IMyCourseView {
    @BindView(R.id.tv_title_name)
    TextView name;
    @BindView(R.id.stb_course)
    SlidingTabLayout stb;
    @BindView(R.id.vp_course_content)
    ViewPager viewPager;
    private List<Fragment> pages;
    /**
     * Labels pair with pages by index: the purchase fragment first, the download fragment second.
     */
    private String[] tags = {"已购买", "缓存课程"};

    @Override
    protected void initView() {
        name.setText("我的课程");
        pages = new ArrayList<>();
        MyCourseBuyFragment buyFragment = new MyCourseBuyFragment();
        pages.add(buyFragment);
        DrmDownloadFragment drmDownloadFragment = new DrmDownloadFragment();
        pages.add(drmDownloadFragment);
        viewPager.setAdapter(new MyTabPagerAdapter(getSupportFragmentManager(), tags, pages));
        // No title array is passed here, so labels reach the tab strip only through the adapter.
        stb.setViewPager(viewPager);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
    }

    @Override
    protected MyCoursePresenter createPresenter() {
        return new MyCoursePresenter(this);
    }

    /**
     * Puts the given number into the intent under the key TYPE.
     */
    public static Intent createIntent(Context context, int num) {
        Intent intent = new Intent(context, MyCoursesActivity.class);
        intent.putExtra("TYPE", num);
        return intent;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_courses;
    }


    @Override
    public void onMyCourseSuccess(List<MyCourseModel.DataBean> course) {

    }

    @Override
    public void onMyCourseFailed() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. Calling startService on a running service delivers another start
        // command rather than creating a second instance.
        startService(new Intent(this, DownloadService.class));
    }
}
