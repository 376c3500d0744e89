/*
 * Builds a tabbed pager of news pages, one tab per course type. initView asks
 * CollegeCoursePresenter for the type list. When onCourseTypeSuccess delivers it, a new pager
 * adapter is set and the sliding tab layout is bound to the pager, so the tabs exist only after
 * that reply. Each page is a NewsMoreFragment created from its type's name, which is also the tab
 * title. The course-list and failure callbacks do nothing here.
 */
package com.velritro.project.v2.fragment.circle;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.velritro.project.R;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.CourseListModel;
import com.velritro.project.model.CoursesType;
import com.velritro.project.ui.fragment.NewsMoreFragment;
import com.velritro.project.ui.presenter.CollegeCoursePresenter;
import com.velritro.project.ui.view.IcollegeCourseView;

import java.util.List;

public class NewsFragment extends XFragment<CollegeCoursePresenter> implements IcollegeCourseView {
    @BindView(R.id.sl_news_more)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_news_more)
    ViewPager viewPager;

    @Override
    protected void attachView() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_news;
    }

    @Override
    public void initView() {
        super.initView();
        mPresenter.getCourseTypeList();

    }

    @Override
    public void initListener() {
        super.initListener();
    }




    @Override
    protected CollegeCoursePresenter createPresenter() {
        return new CollegeCoursePresenter(this);
    }

    @Override
    public void onCourseListSuccess(List<CourseListModel.DataBean> courseListModels) {

    }

    @Override
    public void onCourseListFailed() {

    }

    @Override
    public void onCourseTypeSuccess(List<CoursesType.DataBean> coursesTypes) {

        // Uses the child fragment manager because the pages live inside this fragment. Each reply
        // builds a new adapter.
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), coursesTypes));
        // Called after setAdapter because the tab layout builds its tabs from the adapter's count
        // and page titles.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void onCoursetypeFailed() {

    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * May be null; getCount then reports zero pages.
         */
        private List<CoursesType.DataBean> data;

        public MyPagerAdapter(FragmentManager fm, List<CoursesType.DataBean> data) {
            super(fm);
            this.data = data;
        }

        @Override
        public int getCount() {
            return data != null ? data.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return data.get(position).getCourseTypeName();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentStatePagerAdapter calls this whenever it needs a page. Pages that go out of
            // range may be destroyed with their state saved and later rebuilt here.
            return NewsMoreFragment.newInstance(data.get(position).getCourseTypeName());
        }
    }
}
