/*
 * Shows the activity_integral layout with no view setup and no presenter, because createPresenter
 * returns null.
 */
package com.velritro.project.ui.activity;

import com.velritro.project.R;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XActivity;

public class IntegralActivity extends XActivity {
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_integral;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
