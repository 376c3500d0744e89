/*
 * The main screen: five pages in a pager that cannot be swiped, switched only by the bottom radio
 * group, and a "+" button that opens publishing. On start it sends the installed version code to
 * UpdateAppPresenter and shows UpdateAppDialog when an update comes back. deleteAccount sends the
 * stored token for deletion; on success the stored login keys are blanked and the login screen
 * opens.
 */
package com.velritro.project.v2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.CanUpdateModel;
import com.velritro.project.ui.activity.LoginActivity;
import com.velritro.project.ui.fragment.MallFragment;
import com.velritro.project.ui.presenter.UpdateAppPresenter;
import com.velritro.project.ui.view.IHomeUpdateView;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.fragment.MineFragment;
import com.velritro.project.v2.fragment.home.SVideoFragment;
import com.velritro.project.v2.ui.PublishExperActivity;
import com.velritro.project.widget.NoTouchViewPager;
import com.velritro.project.widget.dialog.UpdateAppDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the bottom tabs 首页 / 学院 / 医圈 / 商城 / 我的 switch the pages of a pager that the
 * finger cannot swipe; "+" opens publishing.
 */
public class VHomeActivity extends XActivity<UpdateAppPresenter> implements IHomeUpdateView {
    @BindView(R.id.iv_home_add)
    ImageView add;
    @BindView(R.id.v_vp)
    NoTouchViewPager viewPager;
    @BindView(R.id.iv_group)
    RadioGroup radioGroup;
    @BindView(R.id.rb_college)
    RadioButton college;

    /**
     * The order of these ids must match the order of pages added in initView, since a checked
     * button's index here is the page index it shows.
     */
    private static final int[] TABS = {R.id.rb_home, R.id.rb_college, R.id.rb_circle, R.id.rb_mall, R.id.rb_mine};
    private final List<Fragment> pages = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_vhome;
    }

    @Override
    protected void initView() {
        // 首页
        pages.add(new SVideoFragment());
        // 学院
        pages.add(new VCollegeFragment());
        // 医圈
        pages.add(new DrCircleFragment());
        // 商城
        pages.add(new MallFragment());
        // 我的
        pages.add(new MineFragment());
        // A limit of 4 keeps all five pages alive, so switching tabs never recreates a page.
        viewPager.setOffscreenPageLimit(TABS.length - 1);
        // The adapter hands out the fragments made above instead of creating new ones.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // onUpdateSuccess shows the dialog with the returned model under "URL"; a failure does
        // nothing.
        mvpPresenter.update(versionCode());
    }

    private int versionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, 0 is sent as the version.
            return 0;
        }
    }

    /** 注销: deletes the logged-in account (the 我的 page's row). */
    public void deleteAccount() {
        mvpPresenter.delete(SpUtils.getString(this, "token", ""));
    }

    @Override
    public void initListener() {
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TABS.length; i++) {
                if (TABS[i] == checkedId) {
                    // false switches pages without the scroll animation.
                    viewPager.setCurrentItem(i, false);
                }
            }
        });
    }

    @OnClick(R.id.iv_home_add)
    public void addClick() {
        startActivity(PublishExperActivity.createIntent(this));
    }

    @Override
    protected UpdateAppPresenter createPresenter() {
        return new UpdateAppPresenter(this);
    }

    @Override
    public void onUpdateSuccess(CanUpdateModel model) {
        UpdateAppDialog dialog = new UpdateAppDialog();
        Bundle args = new Bundle();
        args.putSerializable("URL", model);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "update");
    }

    @Override
    public void onUpdateFailed() {
    }

    @Override
    public void onDeleteSuccess(String msg) {
        toastShow(msg);
        // Each key is set to "" instead of removed; readers that use "" as the default see the
        // same value either way, and the empty "user_id" marks the user as logged out.
        for (String key : new String[]{"user_id", "token", "doctor_id", "shop_id", "user_nice", "phone", "upload_address"}) {
            SpUtils.put(this, key, "");
        }
        // After the keys are cleared, the login screen is opened.
        startActivity(LoginActivity.createIntent(this));
    }

    @Override
    public void onDeleteFailed(String msg) {
        toastShow(msg);
    }
}
