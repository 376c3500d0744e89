package com.velritro.project.ui.activity.askdoc;

import com.velritro.project.R;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XActivity;

/**
 * Shows only its layout. createPresenter returns null, so nothing here may use mvpPresenter.
 */
public class DocAnsSearchActivity extends XActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_doc_ans_search;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
