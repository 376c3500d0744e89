/*
 * A search screen with two tabs over one text box. initView fills a ViewPager with two
 * AllDrSearchFragment pages, created with "0" and "1", and links the pager to the
 * SlidingTabLayout. The text watcher switches the right button's label between the search and
 * cancel texts, depending on whether the box is empty. The click handler reads that label to
 * decide what to do: cancel closes the page, and search posts a DrSearchBean with the current text
 * on the default EventBus. No presenter is used.
 */
package com.velritro.project.ui.activity.askdoc;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.velritro.project.R;
import com.velritro.project.adapter.MyTabPagerAdapter;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.bean.DrSearchBean;
import com.velritro.project.ui.fragment.dr.AllDrSearchFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DoctorSearchActivity extends XActivity {
    @BindView(R.id.dr_search)
    SlidingTabLayout search;
    @BindView(R.id.et_search)
    EditText searchContent;

    @BindView(R.id.tv_search_cancel)
    TextView cancel;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private List<Fragment> pagers = new ArrayList<>();
    /**
     * Tab titles, in the same order as the pages that initView adds.
     */
    private String tabs[] = {"全部", "医生"};
    private static final String TAG = "DoctorSearchActivity";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_doctor_search;
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter, so mvpPresenter must not be used in this activity.
        return null;
    }

    @Override
    protected void initView() {
        // Each page gets its own argument string: "0" for the first tab and "1" for the second.
        pagers.add(AllDrSearchFragment.newInstance("0"));
        pagers.add(AllDrSearchFragment.newInstance("1"));
        MyTabPagerAdapter adapter = new MyTabPagerAdapter(getSupportFragmentManager(), tabs, pagers);

        viewPager.setAdapter(adapter);
        search.setViewPager(viewPager);
        viewPager.setOffscreenPageLimit(0);
    }

    @Override
    public void initListener() {
        super.initListener();
        searchContent.addTextChangedListener(new MyTextWatcher());
        // "取消" closes the page, otherwise the current text is posted as a search
        cancel.setOnClickListener(view -> {

            // The label holds the state. The watcher sets it, so comparing it with the cancel text
            // tells whether the box is empty.
            if (cancel.getText().toString().equals("取消")) {
                finish();
            } else
                EventBus.getDefault().post(new DrSearchBean(searchContent.getText().toString()));
        });
    }

    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            Log.e(TAG, "onTextChanged: " + count);
            Log.e(TAG, "onTextChanged: " + charSequence.toString().length());
            // Any non-empty text, even a single space, turns the button into search, and clearing
            // all text turns it back into cancel.
            if (charSequence.toString().length() != 0) {
                cancel.setText("搜索");
            } else {
                cancel.setText("取消");
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
