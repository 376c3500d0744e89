package com.velritro.project.v2.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velritro.project.R;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.UserInfoModel;
import com.velritro.project.ui.activity.ChangePassWordActivity;
import com.velritro.project.ui.activity.IntegralActivity;
import com.velritro.project.ui.activity.LoginActivity;
import com.velritro.project.ui.activity.MyCoursesActivity;
import com.velritro.project.ui.activity.UserInfoActivity;
import com.velritro.project.ui.presenter.UserStatePresenter;
import com.velritro.project.ui.view.IUserStateView;
import com.velritro.project.utils.Navigation;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.VHomeActivity;

/**
 * The 我的 page: the user's header and one row for each of the user's own screens.
 */
public class MineFragment extends XFragment<UserStatePresenter> implements IUserStateView {
    private LinearLayout rows;
    private TextView name;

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
        name = view.findViewById(R.id.tv_mine_name);
        name.setOnClickListener(v -> startActivity(loggedIn() ? UserInfoActivity.createIntent(getContext()) : LoginActivity.createIntent(getContext())));
        row("修改密码", v -> startActivity(new Intent(getContext(), ChangePassWordActivity.class)));
        row("切换专业", v -> Navigation.getInstance().startProfressionActivity(getActivity(), false));
        row("积分", v -> startActivity(new Intent(getContext(), IntegralActivity.class)));
        row("注销账号", v -> {
            if (!loggedIn()) {
                startActivity(LoginActivity.createIntent(getContext()));
                return;
            }
            new AlertDialog.Builder(getContext()).setMessage("注销后账号将无法恢复，确定注销吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("注销", (d, w) -> ((VHomeActivity) getActivity()).deleteAccount())
                    .show();
        });

        // 首页

        // 学院
        row("我的课程", v -> startActivity(MyCoursesActivity.createIntent(getContext(), 0)));

        // 学院 part 2
        row("学习记录", v -> startActivity(loggedIn() ? com.velritro.project.v2.ui.HistoryActivity.createIntent(getContext()) : LoginActivity.createIntent(getContext())));

        // 问医生

        // 医圈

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

    private boolean loggedIn() {
        return !TextUtils.isEmpty(SpUtils.getString(getContext(), "user_id", ""));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loggedIn()) {
            mPresenter.getUserInitInfo(SpUtils.getString(getContext(), "user_id", ""));
        } else {
            name.setText("点击登录");
        }
    }

    @Override
    public void onStateSuccess(UserInfoModel model) {
        UserInfoModel.DataBean data = model.getData();
        SpUtils.put(getContext(), "doctor_id", data.getDoctorId());
        SpUtils.put(getContext(), "shop_id", data.getShopId());
        SpUtils.put(getContext(), "user_nice", data.getNickname());
        SpUtils.put(getContext(), "phone", data.getMobile());
        SpUtils.put(getContext(), "upload_address", data.getUploadAddress());
        name.setText(TextUtils.isEmpty(data.getNickname()) ? data.getMobile() : data.getNickname() + "\n" + data.getMobile());
    }

    @Override
    public void onStateFailed(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
