/*
 * Builds the 我的 page at run time: initView inflates one text row per entry into ll_mine_rows, each
 * with a click that starts a screen or, for entries that need an account, the login screen when no
 * user_id is stored. The header comes from UserStatePresenter: onResume asks it for the user's
 * info, and onStateSuccess writes the returned ids into SpUtils and fills the name. Those writes
 * feed two preference listeners that show 我的回复 only with a doctor_id and 我的店铺 only with a shop_id.
 */
package com.velritro.project.v2.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velritro.project.R;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.UserInfoModel;
import com.velritro.project.ui.activity.AddressActivity;
import com.velritro.project.ui.activity.CartActivity;
import com.velritro.project.ui.activity.ChangePassWordActivity;
import com.velritro.project.ui.activity.IntegralActivity;
import com.velritro.project.ui.activity.LoginActivity;
import com.velritro.project.ui.activity.MsgActivity;
import com.velritro.project.ui.activity.MyCollectActivity;
import com.velritro.project.ui.activity.MyCoursesActivity;
import com.velritro.project.ui.activity.UserInfoActivity;
import com.velritro.project.ui.activity.askdoc.AskDoctorActivity;
import com.velritro.project.ui.activity.askdoc.DocCheckActivity;
import com.velritro.project.ui.activity.askdoc.MyAnswerActivity;
import com.velritro.project.ui.activity.askdoc.TopicSquareActivity;
import com.velritro.project.ui.activity.shop.MyShopActivity;
import com.velritro.project.ui.activity.shop.OpenServiceActivity;
import com.velritro.project.ui.activity.shop.OpenShopActivity;
import com.velritro.project.ui.presenter.UserStatePresenter;
import com.velritro.project.ui.view.IUserStateView;
import com.velritro.project.utils.Navigation;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.VHomeActivity;
import com.velritro.project.v2.record.upload.PickVideoFragment;
import com.velritro.project.v2.ui.DrVideoListActivity;
import com.velritro.project.v2.ui.HistoryActivity;
import com.velritro.project.v2.ui.MyPublishActivity;
import com.velritro.project.v2.ui.UserHealthActivity;
import com.velritro.project.v2.ui.order.VOlderActivity;
import com.velritro.project.v4.NNearByActivity;

/**
 * The 我的 page: the user's header and one row for each of the user's own screens.
 */
public class MineFragment extends XFragment<UserStatePresenter> implements IUserStateView {
    /**
     * Container for the rows; row() appends to it.
     */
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
        // Rows already present means this view was built before; adding again would duplicate
        // every row and register the preference listeners a second time.
        if (rows.getChildCount() > 0) {
            return;
        }
        // 我的 and account
        name = view.findViewById(R.id.tv_mine_name);
        // Tapping the header opens the profile when logged in, otherwise login.
        name.setOnClickListener(v -> startActivity(loggedIn() ? UserInfoActivity.createIntent(getContext()) : LoginActivity.createIntent(getContext())));
        row("修改密码", v -> startActivity(new Intent(getContext(), ChangePassWordActivity.class)));
        row("切换专业", v -> Navigation.getInstance().startProfressionActivity(getActivity(), false));
        row("积分", v -> startActivity(new Intent(getContext(), IntegralActivity.class)));
        row("注销账号", v -> {
            if (!loggedIn()) {
                startActivity(LoginActivity.createIntent(getContext()));
                return;
            }
            // The confirm button casts the host to VHomeActivity, so account deletion only works
            // while this page sits inside that activity.
            new AlertDialog.Builder(getContext()).setMessage("注销后账号将无法恢复，确定注销吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("注销", (d, w) -> ((VHomeActivity) getActivity()).deleteAccount())
                    .show();
        });

        // 首页
        row("医视频", v -> startActivity(new Intent(getContext(), DrVideoListActivity.class)));
        row("上传视频", v -> PickVideoFragment.pick(getChildFragmentManager()));

        // 学院
        row("我的课程", v -> startActivity(loggedIn() ? MyCoursesActivity.createIntent(getContext(), 0) : LoginActivity.createIntent(getContext())));
        row("学习记录", v -> startActivity(loggedIn() ? HistoryActivity.createIntent(getContext()) : LoginActivity.createIntent(getContext())));

        // 问医生
        row("问医生", v -> startActivity(AskDoctorActivity.createIntent(getContext())));
        row("话题广场", v -> startActivity(TopicSquareActivity.createIntent(getContext())));
        // 我的问诊 queries by user_id with an empty doctor id; 我的回复 below does the opposite.
        row("我的问诊", v -> startActivity(MyAnswerActivity.createIntent(getContext(),
                SpUtils.getString(getContext(), "user_id", ""), "")));
        TextView askReplies = row("我的回复", v -> startActivity(MyAnswerActivity.createIntent(getContext(),
                "", SpUtils.getString(getContext(), "doctor_id", ""))));
        // 我的回复 shows while doctor_id is set (SpUtils' file); the row holds the listener, which SharedPreferences keeps weakly
        SharedPreferences askPrefs = getContext().getSharedPreferences("share_data", Context.MODE_PRIVATE);
        // Fires for any key of the file but only reads doctor_id, so unrelated writes just
        // recompute the same visibility.
        SharedPreferences.OnSharedPreferenceChangeListener askShowReplies = (sp, key) ->
                askReplies.setVisibility(TextUtils.isEmpty(sp.getString("doctor_id", "")) ? View.GONE : View.VISIBLE);
        // Runs once by hand so the row starts in the right state; e.g. an empty doctor_id hides
        // it, any non-empty value shows it.
        askShowReplies.onSharedPreferenceChanged(askPrefs, "doctor_id");
        askReplies.setTag(askShowReplies);
        askPrefs.registerOnSharedPreferenceChangeListener(askShowReplies);
        row("医生认证", v -> startActivity(new Intent(getContext(), DocCheckActivity.class)));

        // 医圈
        row("我的发布", v -> startActivity(new Intent(getContext(), MyPublishActivity.class)));
        row("健康档案", v -> startActivity(new Intent(getContext(), UserHealthActivity.class)));
        row("附近服务", v -> startActivity(NNearByActivity.createIntent(getContext())));

        // 商城
        row("购物车", v -> startActivity(new Intent(getContext(), CartActivity.class)));
        row("收货地址", v -> startActivity(new Intent(getContext(), AddressActivity.class)));
        row("我的收藏", v -> startActivity(new Intent(getContext(), MyCollectActivity.class)));

        // orders
        row("我的订单", v -> startActivity(VOlderActivity.createIntent(getContext())));
        row("消息", v -> startActivity(MsgActivity.createIntent(getContext())));

        // my shop
        TextView myShop = row("我的店铺", v -> startActivity(MyShopActivity.createIntent(getContext())));
        Context app = getContext().getApplicationContext();
        // Ignores its sp argument and reads shop_id through SpUtils, which is why the call below
        // may pass null.
        SharedPreferences.OnSharedPreferenceChangeListener shopShown = (sp, key) -> myShop.setVisibility(
                TextUtils.isEmpty(SpUtils.getString(app, "shop_id", "")) ? View.GONE : View.VISIBLE);
        myShop.setTag(shopShown); // kept here: the preferences hold their listeners weakly
        SpUtils.listen(app, shopShown);
        // Sets the initial visibility; an empty shop_id hides 我的店铺.
        shopShown.onSharedPreferenceChanged(null, "shop_id");
        // Item 0 opens the goods shop form, item 1 the service shop form.
        row("开店", v -> new AlertDialog.Builder(getContext()).setItems(new String[]{"开商品店铺", "开服务店铺"},
                (d, which) -> startActivity(which == 0 ? OpenShopActivity.createIntent(getContext())
                        : OpenServiceActivity.createIntent(getContext()))).show());

    }

    /**
     * Inflates with rows as parent so the row gets its layout params, but attaches it by hand; the
     * layout's root must be a TextView. The row is returned so callers can change its visibility
     * later.
     */
    private TextView row(String title, View.OnClickListener click) {
        TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_mine_row, rows, false);
        row.setText(title);
        row.setOnClickListener(click);
        rows.addView(row);
        return row;
    }

    /**
     * Logged in means a non-empty user_id in SpUtils; nothing else is checked.
     */
    private boolean loggedIn() {
        return !TextUtils.isEmpty(SpUtils.getString(getContext(), "user_id", ""));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on each resume, so returning from login or the profile screen updates the
        // header.
        if (loggedIn()) {
            mPresenter.getUserInitInfo(SpUtils.getString(getContext(), "user_id", ""));
        } else {
            // Logged out: the header invites a tap, which leads to login.
            name.setText("点击登录");
        }
    }

    @Override
    public void onStateSuccess(UserInfoModel model) {
        UserInfoModel.DataBean data = model.getData();
        // These writes drive the listeners from initView, so 我的回复 and 我的店铺 appear or hide to match
        // the server's doctor and shop ids.
        SpUtils.put(getContext(), "doctor_id", data.getDoctorId());
        SpUtils.put(getContext(), "shop_id", data.getShopId());
        SpUtils.put(getContext(), "user_nice", data.getNickname());
        SpUtils.put(getContext(), "phone", data.getMobile());
        SpUtils.put(getContext(), "upload_address", data.getUploadAddress());
        // An empty nickname shows the mobile alone; otherwise nickname and mobile go on two lines,
        // e.g. A and 123 give A, a newline, then 123.
        name.setText(TextUtils.isEmpty(data.getNickname()) ? data.getMobile() : data.getNickname() + "\n" + data.getMobile());
    }

    @Override
    public void onStateFailed(String msg) {
        // Failures only toast; the header keeps its previous text.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
