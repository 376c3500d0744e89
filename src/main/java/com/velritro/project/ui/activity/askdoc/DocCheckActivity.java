/*
 * Two-step doctor verification screen: a pager holding a details page and an upload page, moved
 * between by EventBus events. A DrCheckBean event stores the details and switches to the upload
 * page; a DrImgBean event copies the image and id-card fields into that stored bean, adds the
 * saved user id and submits it through DocCheckPresenter, so the DrCheckBean event must arrive
 * first. The page field mirrors the shown page so the back arrow can return from upload to details
 * before finishing.
 */
package com.velritro.project.ui.activity.askdoc;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.bean.DrCheckBean;
import com.velritro.project.model.bean.DrImgBean;
import com.velritro.project.ui.fragment.drcheck.CheckDrUploadFragment;
import com.velritro.project.ui.fragment.drcheck.DataCheckFragment;
import com.velritro.project.ui.presenter.DocCheckPresenter;
import com.velritro.project.ui.view.IDocCheckView;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.widget.NoTouchViewPager;
import com.velritro.project.widget.dialog.CheckDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DocCheckActivity extends XActivity<DocCheckPresenter> implements IDocCheckView {
    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.doc_check_vp)
    NoTouchViewPager viewPager;
    @BindView(R.id.rb_dr_check_zl)
    RadioButton zl;
    @BindView(R.id.rb_dr_check_upload)
    RadioButton zg;
    private List<Fragment> pagers;
    private DrCheckBean checkbean;
    /**
     * 0 is the details page and 1 the upload page; the back arrow reads it to choose between
     * finishing and going back.
     */
    private int page = 0;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_doc_check;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so the two @Subscribe methods only
        // receive events while the activity exists.
        EventBus.getDefault().register(this);
        title.setText("医师认证");
        // The radio buttons are only set in code, mirroring the page each time it changes.
        zl.setChecked(true);
        zg.setChecked(false);
        pagers = new ArrayList<>();
        pagers.add(new DataCheckFragment());
        pagers.add(new CheckDrUploadFragment());
        viewPager.setAdapter(new MyCheckPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> {
            // On the upload page the back arrow returns to details instead of finishing.
            if (page == 0) {
                finish();
            } else {
                zl.setChecked(true);
                zg.setChecked(false);
                viewPager.setCurrentItem(0);
                page = 0;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected DocCheckPresenter createPresenter() {
        return new DocCheckPresenter(this);
    }

    @Subscribe
    public void change(DrCheckBean bean) {
        checkbean = bean;
        zl.setChecked(false);
        zg.setChecked(true);
        viewPager.setCurrentItem(1);
        page = 1;
    }

    @Subscribe
    public void imgBean(DrImgBean imgbean) {
        // Reset to 0 before submitting; onCheckDrFailed sets it back to 1, so after a failure back
        // still returns to details, while a success ends the screen through the dialog.
        page = 0;
        // checkbean is the one stored by the earlier change event; the user id comes from SpUtils,
        // empty if none is saved.
        checkbean.setUserId(SpUtils.getString(this, "user_id", ""));
        checkbean.setHeadImg(imgbean.getHeadImg());
        checkbean.setElseImg(imgbean.getElseImg());
        checkbean.setPracticeImg(imgbean.getPracticeImg());
        checkbean.setProfessionalImg(imgbean.getProfessionalImg());
        checkbean.setReverseIdcardImg(imgbean.getReverseIdcardImg());
        checkbean.setFrontIdcardImg(imgbean.getFrontIdcardImg());
        checkbean.setIdcard(imgbean.getIdcard());
        mvpPresenter.checkDrUpload(checkbean);
    }

    @Override
    public void onCheckDrSuccess() {
        CheckDialog dialog = (CheckDialog) CheckDialog.newInstance(CheckDialog.class, null);
        dialog.show(getSupportFragmentManager(), "SUBMIT");
        // Finishing is left to the dialog's listener, so the screen stays open until the dialog
        // calls it.
        dialog.setListener(() -> finish());
    }

    @Override
    public void onCheckDrFailed(String message) {
        // Restores the upload-page value that imgBean reset, since the pager is still showing page
        // 1.
        page = 1;
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    private class MyCheckPagerAdapter extends FragmentStatePagerAdapter {

        public MyCheckPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return pagers.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at 2 to match the two fragments added to pagers in initView.
            return 2;
        }
    }
}
