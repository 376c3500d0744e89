/*
 * Builds the live-course tabs from the subclasses of the saved course type, which
 * ProfessionPresenter fetches in initView. onCourseSubSuccess puts 全部 first, then each profession
 * name, gives every name its own LivePlayingFragment, and selects the tab matching the saved
 * profession. A failed request takes the same path with no professions, leaving the single 全部 tab.
 */
package com.velritro.project.v3.ui;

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
import com.velritro.project.model.CourseSubModel;
import com.velritro.project.model.CoursesType;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.presenter.ProfessionPresenter;
import com.velritro.project.v2.view.IProView;
import com.velritro.project.v3.fragment.LivePlayingFragment;

import java.util.ArrayList;
import java.util.List;

/** 直播: live courses by type (全部 and the professions of the user's course type), one LivePlayingFragment per tab. */
public class LiveTypeActivity extends XActivity<ProfessionPresenter> implements IProView {
    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.st_publish)
    SlidingTabLayout publish;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public static Intent createIntent(Context context) {
        return new Intent(context, LiveTypeActivity.class);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.college_activity_live_type;
    }

    @Override
    protected ProfessionPresenter createPresenter() {
        return new ProfessionPresenter(this);
    }

    @Override
    protected void initView() {
        title.setText("直播");
        mvpPresenter.getCourseSub(SpUtils.getString(this, "course_type", ""));
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
    }

    @Override
    public void onCourseSubSuccess(List<CourseSubModel.DataBean> list) {
        List<String> names = new ArrayList<>();
        // 全部 is always index 0, so each profession tab sits one place after its position in the
        // reply.
        names.add("全部");
        for (CourseSubModel.DataBean bean : list) {
            names.add(bean.getCourseTypeSubclassName());
        }
        List<Fragment> pages = new ArrayList<>();
        for (String name : names) {
            // Each page is built from its tab name alone, so names, pages and titles line up index
            // by index.
            pages.add(LivePlayingFragment.newInstance(name));
        }
        String[] titles = names.toArray(new String[0]);
        viewPager.setAdapter(new MyTabPagerAdapter(getSupportFragmentManager(), titles, pages));
        publish.setViewPager(viewPager, titles);
        // indexOf gives -1 when the saved profession is not a tab, and max turns that into 0, the
        // 全部 tab. For example, names 全部, A, B with pro B select 2, and an empty pro selects 0.
        publish.setCurrentTab(Math.max(0, names.indexOf(SpUtils.getString(this, "pro", ""))));
    }

    @Override
    public void onCourseSubFailed() {
        onCourseSubSuccess(new ArrayList<>());
    }

    @Override
    public void onCourseTypeSuccess(List<CoursesType.DataBean> list) {
    }

    @Override
    public void onCoursetypeFailed() {
    }

    @Override
    public void onResetProSuccess(String data) {
    }

    @Override
    public void onResetProFailed() {
    }
}
