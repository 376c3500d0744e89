/*
 * Shows a tabbed news screen whose tabs come from the presenter. initView asks for course types,
 * and onCourseTypeSuccess builds one NewsMoreFragment per type and binds the pager and tab strip.
 * Until that callback runs the pager has no adapter, and on failure it stays that way. The
 * course-list callbacks of the shared view interface are left empty.
 */
package com.velritro.project.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.CourseListModel;
import com.velritro.project.model.CoursesType;
import com.velritro.project.ui.fragment.NewsMoreFragment;
import com.velritro.project.ui.presenter.CollegeCoursePresenter;
import com.velritro.project.ui.view.IcollegeCourseView;

import java.util.List;

public class NewsMoreActivity extends XActivity<CollegeCoursePresenter> implements IcollegeCourseView {
    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.sl_news_more)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_news_more)
    ViewPager viewPager;


    @Override
    protected void initView() {
        title.setText("头条");
        // Starts the fetch; the tabs appear only when onCourseTypeSuccess arrives.
        mvpPresenter.getCourseTypeList();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_news_more;
    }

    @Override
    protected CollegeCoursePresenter createPresenter() {
        return new CollegeCoursePresenter(this);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, NewsMoreActivity.class);
    }

    @Override
    public void initListener() {
        super.initListener();

        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
    }

    @Override
    public void onCourseListSuccess(List<CourseListModel.DataBean> courseListModels) {
    }

    @Override
    public void onCourseListFailed() {
    }

    @Override
    public void onCourseTypeSuccess(List<CoursesType.DataBean> coursesTypes) {

        // A new adapter is built for each successful result, so a repeated callback replaces all
        // pages.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), coursesTypes));
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void onCoursetypeFailed() {
    }

    /**
     * FragmentStatePagerAdapter may destroy off-screen fragments and rebuild them through getItem,
     * so getItem creates a fresh instance each time.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        private List<CoursesType.DataBean> data;

        public MyPagerAdapter(FragmentManager fm, List<CoursesType.DataBean> data) {
            super(fm);
            this.data = data;
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of throwing.
            return null == data ? 0 : data.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return data.get(position).getCourseTypeName();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is identified only by its type name, which also serves as its tab title.
            return NewsMoreFragment.newInstance(data.get(position).getCourseTypeName());
        }
    }
}
