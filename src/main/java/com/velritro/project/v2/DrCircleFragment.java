/*
 * Hosts five child fragments in a ViewPager under a sliding tab strip, with each tab title taken
 * from mTitles by position. initView builds the page list and hands it with the titles to a
 * MyTabPagerAdapter backed by the child fragment manager. It then links the tab strip to the
 * pager. The fragment uses no presenter: createPresenter returns null and attachView does nothing.
 */
package com.velritro.project.v2;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayoutY;
import com.velritro.project.R;
import com.velritro.project.adapter.MyTabPagerAdapter;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XFragment;
import com.velritro.project.v2.fragment.circle.ActivityFragment;
import com.velritro.project.v2.fragment.circle.DrCircleHomeFragment;
import com.velritro.project.v2.fragment.circle.NewsFragment;
import com.velritro.project.v2.fragment.circle.RecruitFragment;
import com.velritro.project.v3.fragment.NearByFragment;

import java.util.ArrayList;
import java.util.List;

public class DrCircleFragment extends XFragment {
    private static final String TAG = "DrCircleFragment";
    /**
     * Titles are matched to pages by index, so this array must keep the same length and order as
     * the fragments added in initView.
     */
    private String[] mTitles = {"附近", "资讯", "圈子", "招聘", "活动"};

    @BindView(R.id.st_dr_circle)
    SlidingTabLayoutY dr;
    @BindView(R.id.vp_dr)
    ViewPager viewPager;
    private List<Fragment> pager;

    @Override
    public void initView() {
        super.initView();
        // The list is rebuilt on every initView call, so each call creates fresh page fragments.
        pager = new ArrayList<>();
        pager.add(new NearByFragment());
        pager.add(new NewsFragment());
        pager.add(new DrCircleHomeFragment());
        pager.add(new RecruitFragment());
        pager.add(new ActivityFragment());
        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        viewPager.setAdapter(new MyTabPagerAdapter(getChildFragmentManager(), mTitles, pager));
        // The strip takes the same titles as the adapter; with five pages it shows five tabs.
        dr.setViewPager(viewPager, mTitles);
        // A limit of one less than the page count keeps every page alive, so switching tabs never
        // recreates a page or loses its state.
        viewPager.setOffscreenPageLimit(pager.size() - 1);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void attachView() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null leaves this fragment without a presenter.
        return null;
    }

    @Override
    protected int getContentViewId() {
        // This layout must contain the st_dr_circle and vp_dr views, or binding throws.
        return R.layout.fragment_dr_circle;
    }
}
