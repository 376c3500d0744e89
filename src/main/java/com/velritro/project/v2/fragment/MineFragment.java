package com.velritro.project.v2.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.UserInfoModel;
import com.velritro.project.ui.presenter.UserStatePresenter;
import com.velritro.project.ui.view.IUserStateView;
import com.velritro.project.v2.ui.MyPublishActivity;
import com.velritro.project.v2.ui.UserHealthActivity;
import com.velritro.project.v2.record.upload.PickVideoFragment;
import com.velritro.project.v2.ui.DrVideoListActivity;

/**
 * The 我的 page: the user's header and one row for each of the user's own screens.
 */
public class MineFragment extends XFragment<UserStatePresenter> implements IUserStateView {
    private LinearLayout rows;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected UserStatePresenter createPresenter() {
        return new UserStatePresenter(this);
    }

    @Override
    protected void attachView() {
    }

    @Override
    public void initView() {
        rows = view.findViewById(R.id.ll_mine_rows);
        if (rows.getChildCount() > 0) {
            return;
        }
        // 我的 and account

        // 首页
        row("医视频", v -> startActivity(new Intent(getContext(), DrVideoListActivity.class)));
        row("上传视频", v -> PickVideoFragment.pick(getChildFragmentManager()));

        // 学院

        // 学院 part 2

        // 问医生

        // 医圈
        row("我的发布", v -> startActivity(new Intent(getContext(), MyPublishActivity.class)));
        row("健康档案", v -> startActivity(new Intent(getContext(), UserHealthActivity.class)));

        // 医圈 part 2

        // 商城

        // orders

        // my shop

    }

    private TextView row(String title, View.OnClickListener click) {
        TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_mine_row, rows, false);
        row.setText(title);
        row.setOnClickListener(click);
        rows.addView(row);
        return row;
    }

    @Override
    public void onStateSuccess(UserInfoModel model) {
    }

    @Override
    public void onStateFailed(String msg) {
    }
}
