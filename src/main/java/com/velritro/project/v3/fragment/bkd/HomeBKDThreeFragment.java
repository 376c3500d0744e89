package com.velritro.project.v3.fragment.bkd;

import com.velritro.project.R;

/** BKDThreeFragment for the user's own profession, on its own tab strip (SlidingTabLayoutN). */
public class HomeBKDThreeFragment extends BKDThreeFragment {
    public static HomeBKDThreeFragment newInstance(String id, String name) {
        return with(new HomeBKDThreeFragment(), id, name);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.college_fragment_home_bkd_three;
    }
}
