/*
 * A two-step question form. A pager holds IssueFragment and then IssuePerfectFragment, and the two
 * steps report to this activity over the default EventBus. A PatientQuesBean event stores the
 * question and moves to the second page. An IssuePerfectBean event copies age, sex, time and
 * office into that stored bean, adds the category, the DOC_ID extra and the saved user id, and
 * sends it through the presenter. Success shows a toast and closes the page, while failure shows
 * the returned message. The activity registers with EventBus in initView and unregisters in
 * onDestroy.
 */
package com.velritro.project.ui.activity.askdoc;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.bean.IssuePerfectBean;
import com.velritro.project.model.bean.PatientQuesBean;
import com.velritro.project.ui.fragment.dr.IssueFragment;
import com.velritro.project.ui.fragment.dr.IssuePerfectFragment;
import com.velritro.project.ui.presenter.PatientAskPersenter;
import com.velritro.project.ui.view.IPatientAskView;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.widget.NoTouchViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IssueDesActivity extends XActivity<PatientAskPersenter> implements IPatientAskView {
    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.tv_title_edit)
    TextView edit;
    @BindView(R.id.vp_issue)
    NoTouchViewPager viewPager;

    private String drID;
    /**
     * True while the first page is showing; the back button reads it to choose between closing the
     * page and stepping back.
     */
    private boolean isFirst = true;
    private List<Fragment> pagers;
    @Override
    protected void initView() {
        drID = getIntent().getStringExtra("DOC_ID");
        title.setText("问题描述");
        pagers = new ArrayList<>();
        pagers.add(new IssueFragment());
        pagers.add(new IssuePerfectFragment());
        viewPager.setAdapter(new MyIssuePagerAdapter(getSupportFragmentManager()));
        // Registered only after the pager exists, because the event handlers switch its pages.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // on the second page, back returns to the first page instead of closing
        findViewById(R.id.iv_title_back).setOnClickListener(view -> {
            if (isFirst) {
                finish();
            } else {
                title.setText("问题描述");
                viewPager.setCurrentItem(0);
                isFirst = true;
            }
        });
    }

    /**
     * The question from the first step, which issuePerfect completes; a PatientQuesBean must
     * arrive before an IssuePerfectBean does.
     */
    private PatientQuesBean bean;
    @Subscribe
    public void issue(PatientQuesBean bean){
        this.bean = bean;
        title.setText("完善信息");
        viewPager.setCurrentItem(1);
        isFirst = false;
    }
    @Subscribe
    public void issuePerfect( IssuePerfectBean perfectBean){
        bean.setAges(perfectBean.getAges());
        bean.setSexs(perfectBean.getSexs());
        bean.setTimes(perfectBean.getTimes());
        bean.setOffices(perfectBean.getOffices());
        bean.setCategory("求医问药");
        bean.setDoctorId(drID);
        // Reads the saved user_id, falling back to the given default when none is stored.
        bean.setUserId(SpUtils.getString(IssueDesActivity.this, "user_id", ""));

        mvpPresenter.patientAsk(bean);
    }
    @Override
    protected PatientAskPersenter createPresenter() {
        return new PatientAskPersenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_issue_des;
    }

    public static Intent createIntent(Context context,String drID){
        Intent intent = new Intent(context, IssueDesActivity.class);
        intent.putExtra("DOC_ID",drID);
        return intent;
    }

    @Override
    public void onPatientAskSuccess() {
        Toast.makeText(mActivity, "提交成功,请耐心等候", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onPatientAskFailed(String info ) {
        Toast.makeText(mActivity, info, Toast.LENGTH_SHORT).show();
    }

    private class MyIssuePagerAdapter extends FragmentStatePagerAdapter {
        public MyIssuePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragments built in initView, so the same instances are reused.
            return pagers.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at two to match the two pages in pagers.
            return 2;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
