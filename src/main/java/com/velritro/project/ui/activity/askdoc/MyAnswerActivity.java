/*
 * Shows two tabbed lists of answers, either as a patient's consultations or as a doctor's replies,
 * chosen from the intent extras. initView reads USERID and DOCID, builds two AnswerFragment pages
 * that differ only by a status of "0" or "1", and hands them with matching tab titles to
 * MyTabPagerAdapter. It then links the SlidingTabLayout to the ViewPager. createIntent builds the
 * intent with both extras, and the activity has no presenter.
 */
package com.velritro.project.ui.activity.askdoc;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.velritro.project.R;
import com.velritro.project.adapter.MyTabPagerAdapter;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XActivity;
import com.velritro.project.ui.fragment.dr.AnswerFragment;

import java.util.ArrayList;
import java.util.List;

public class MyAnswerActivity extends XActivity {

    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.stab_my_answer)
    SlidingTabLayout answer;
    @BindView(R.id.vp_answer)
    ViewPager viewPager;
    /**
     * Holds the two pages handed to the adapter, and is cleared before each refill so that a
     * repeated initView does not stack duplicate pages.
     */
    private List<Fragment> pagers = new ArrayList<>();
    private String[] tabs;
    private static final String TAG = "MyAnswerActivity";


    @Override
    protected void initView() {

        Intent intent = getIntent();
        String userId = intent.getStringExtra("USERID");
        // Either extra can be null, because createIntent stores whatever the caller passes,
        // including null.
        String docId = intent.getStringExtra("DOCID");

        Log.e(TAG, "initView: "+userId );
        Log.e(TAG, "initView: "+docId );




        // Without this clear, a second initView call would leave four pages against two tab
        // titles.
        pagers.clear();
        //根据参数的不同 就去做不同的判断 来进行不同的操作
        if (docId == null || docId.equals("")) {//这个是用来判断 是医生回复还是用户的提问
            //这是 我的问诊的相关操作
            title.setText("我的问诊");
            // Tab order must match the fragment order below, so index 0 "in progress" gets status
            // "0" and index 1 "resolved" gets status "1".
            tabs = new String[]{"进行中", "已解决"};

            //这里添加两个Fragment 进行初始化
            pagers.add(AnswerFragment.newInstance(userId, "", "0"));
            pagers.add(AnswerFragment.newInstance(userId, "", "1"));

        } else {
            //这是医生回答的相关操作
            title.setText("我的回复");
            // Doctor tabs read "pending" and "resolved", again paired with status "0" and "1".
            tabs = new String[]{"待解决", "已解决"};

            //这里添加两个Fragment 进行初始化
            pagers.add(AnswerFragment.newInstance("", docId, "0"));
            pagers.add(AnswerFragment.newInstance("", docId, "1"));

        }
        // The tabs array and the pagers list are both of length two in either branch, so every tab
        // has a page.
        MyTabPagerAdapter tabPagerAdapter = new MyTabPagerAdapter(getSupportFragmentManager(), tabs, pagers);
        viewPager.setAdapter(tabPagerAdapter);


        // The tab strip is attached only after the adapter is set, because it needs the adapter to
        // build its tabs.
        answer.setViewPager(viewPager);

    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(view -> finish());
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter, since nothing in this activity calls one.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_answer;
    }

    /**
     * A null or empty docId gives the patient view keyed by userId; any non-empty docId gives the
     * doctor view, and userId is then not used.
     */
    public static Intent createIntent(Context context, String userId, String docId) {
        Intent intent = new Intent(context, MyAnswerActivity.class);
        intent.putExtra("USERID", userId);
        intent.putExtra("DOCID", docId);
        return intent;
    }
}
