package com.velritro.project.v2.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.UserInfoModel;
import com.velritro.project.ui.presenter.UserStatePresenter;
import com.velritro.project.ui.view.IUserStateView;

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

        // 学院

        // 学院 part 2

        // 问医生
        row("问医生", v -> startActivity(com.velritro.project.ui.activity.askdoc.AskDoctorActivity.createIntent(getContext())));
        row("话题广场", v -> startActivity(com.velritro.project.ui.activity.askdoc.TopicSquareActivity.createIntent(getContext())));
        row("我的问诊", v -> startActivity(com.velritro.project.ui.activity.askdoc.MyAnswerActivity.createIntent(getContext(),
                com.velritro.project.utils.SpUtils.getString(getContext(), "user_id", ""), "")));
        TextView askReplies = row("我的回复", v -> startActivity(com.velritro.project.ui.activity.askdoc.MyAnswerActivity.createIntent(getContext(),
                "", com.velritro.project.utils.SpUtils.getString(getContext(), "doctor_id", ""))));
        // 我的回复 shows while doctor_id is set (SpUtils' file); the row holds the listener, which SharedPreferences keeps weakly
        android.content.SharedPreferences askPrefs = getContext().getSharedPreferences("share_data", 0);
        android.content.SharedPreferences.OnSharedPreferenceChangeListener askShowReplies = (sp, key) ->
                askReplies.setVisibility(android.text.TextUtils.isEmpty(sp.getString("doctor_id", "")) ? View.GONE : View.VISIBLE);
        askShowReplies.onSharedPreferenceChanged(askPrefs, "doctor_id");
        askReplies.setTag(askShowReplies);
        askPrefs.registerOnSharedPreferenceChangeListener(askShowReplies);
        row("医生认证", v -> startActivity(new android.content.Intent(getContext(), com.velritro.project.ui.activity.askdoc.DocCheckActivity.class)));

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

    @Override
    public void onStateSuccess(UserInfoModel model) {
    }

    @Override
    public void onStateFailed(String msg) {
    }
}
