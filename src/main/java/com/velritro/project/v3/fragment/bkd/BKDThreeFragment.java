/*
 * Loads the third-level courses of the profession in the ID argument and turns them into tabs,
 * with a BKDFragment page for each course under the NAME argument. The request goes through
 * XFragment's addSubscription and apiStores, so no presenter is created. A success with status "0"
 * and data, any other reply, and a failure all end in show; the last two pass an empty list.
 */
package com.velritro.project.v3.fragment.bkd;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.velritro.project.R;
import com.velritro.project.adapter.MyTabPagerAdapter;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XFragment;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.ThreeCourseModel;

import java.util.ArrayList;
import java.util.List;

/** One profession's tab of BkdActivity: its third-level courses (api/course/selectThree) as tabs, a BKDFragment each. */
public class BKDThreeFragment extends XFragment<BasePresenter> {
    @BindView(R.id.bkd_three_tab)
    SlidingTabLayout three;
    @BindView(R.id.vp_three_root)
    ViewPager root;

    public static BKDThreeFragment newInstance(String id, String name) {
        return with(new BKDThreeFragment(), id, name);
    }

    /**
     * Generic so that HomeBKDThreeFragment gets the same ID and NAME arguments while keeping its
     * own type.
     */
    static <T extends BKDThreeFragment> T with(T fragment, String id, String name) {
        Bundle args = new Bundle();
        args.putString("ID", id);
        args.putString("NAME", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.college_fragment_bkd_three;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void attachView() {
    }

    @Override
    public void initView() {
        // An adapter already on the pager means the tabs were built, so the courses are not
        // requested again.
        if (root.getAdapter() != null) {
            return;
        }
        addSubscription(apiStores().courseThree(getArguments().getString("ID")), new ApiCallback<ThreeCourseModel>() {
            @Override
            public void onSuccess(ThreeCourseModel model) {
                show("0".equals(model.getStatus()) && model.getData() != null ? model.getData() : new ArrayList<>());
            }

            @Override
            public void onFailure(String msg) {
                show(new ArrayList<>());
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /** With no third-level course the profession's videos show under one tab 全部. */
    private void show(List<ThreeCourseModel.DataBean> list) {
        // Keeps at least one title and one page, with titles and pages matching index by index;
        // for example, 3 courses give 3 tabs and none gives 1.
        String[] titles = new String[Math.max(1, list.size())];
        List<Fragment> pages = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            String mini = list.isEmpty() ? "" : list.get(i).getMiniSubclassName();
            titles[i] = list.isEmpty() ? "全部" : mini;
            pages.add(BKDFragment.newInstance(getArguments().getString("NAME"), mini));
        }
        // Uses the child fragment manager because these pages live inside this fragment. The
        // adapter is set before the strip is bound so the strip finds the pages.
        root.setAdapter(new MyTabPagerAdapter(getChildFragmentManager(), titles, pages));
        three.setViewPager(root, titles);
    }
}
