/*
 * Builds the top-level profession tabs of the knowledge-point video screen. initView shows the
 * saved profession name and asks ProfessionPresenter for the subclasses of the saved course type.
 * The reply lands in onCourseSubSuccess, which makes one page per profession and selects the one
 * whose name equals the saved profession. A failed request takes the same path with an empty list.
 */
package com.velritro.project.v3.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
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
import com.velritro.project.v3.fragment.bkd.BKDThreeFragment;
import com.velritro.project.v3.fragment.bkd.HomeBKDThreeFragment;

import java.util.ArrayList;
import java.util.List;

/** 知识点视频: a root tab for each profession of the user's course type, the user's own (shown at the right) selected. */
public class BkdActivity extends XActivity<ProfessionPresenter> implements IProView {
    @BindView(R.id.bkd_root_tab)
    SlidingTabLayout root;
    @BindView(R.id.vp_bkd_root)
    ViewPager viewPager;
    @BindView(R.id.tv_title_edit)
    TextView edit;
    @BindView(R.id.iv_title_back)
    FrameLayout back;

    public static Intent createIntent(Context context) {
        return new Intent(context, BkdActivity.class);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.college_activity_bkd;
    }

    @Override
    protected ProfessionPresenter createPresenter() {
        return new ProfessionPresenter(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("知识点视频");
        // Shows the same saved "pro" value that onCourseSubSuccess matches tab names against.
        edit.setText(SpUtils.getString(this, "pro", ""));
        back.setOnClickListener(v -> finish());
        mvpPresenter.getCourseSub(SpUtils.getString(this, "course_type", ""));
    }

    @Override
    public void onCourseSubSuccess(List<CourseSubModel.DataBean> list) {
        String pro = SpUtils.getString(this, "pro", "");
        String[] titles = new String[list.size()];
        List<Fragment> pages = new ArrayList<>();
        // Stays 0, the first tab, when no name matches the saved profession; if several names
        // match, the last one wins.
        int current = 0;
        for (int i = 0; i < titles.length; i++) {
            CourseSubModel.DataBean bean = list.get(i);
            titles[i] = bean.getCourseTypeSubclassName();
            // The matching profession gets HomeBKDThreeFragment, which differs only in its layout.
            // For example, names A, B, C with pro B give current 1 and a home page at index 1.
            if (titles[i].equals(pro)) {
                current = i;
                pages.add(HomeBKDThreeFragment.newInstance(bean.getId(), titles[i]));
            } else {
                pages.add(BKDThreeFragment.newInstance(bean.getId(), titles[i]));
            }
        }
        viewPager.setAdapter(new MyTabPagerAdapter(getSupportFragmentManager(), titles, pages));
        root.setViewPager(viewPager, titles);
        // Selected after the strip is bound, since the index refers to the strip's tabs.
        root.setCurrentTab(current);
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
