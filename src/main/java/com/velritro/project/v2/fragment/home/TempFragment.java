/*
 * Shows a placeholder screen: the empty layout with its text view set to a fixed string, and no
 * presenter, since createPresenter returns null.
 */
package com.velritro.project.v2.fragment.home;

import android.widget.TextView;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XFragment;

public class TempFragment extends XFragment {
    @BindView(R.id.tv_empty)
    TextView empty;
    @Override
    protected int getContentViewId() {
        return R.layout.empty;
    }

    @Override
    protected void attachView() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        empty.setText("aaa");
    }
}
