/*
 * Lists records for one office. createIntent stores a string under OFF_ID, and initView shows it
 * as the title and sends it, with page 1 and empty address, professional and name filters, as a
 * query map to the presenter. The success callback installs a linear RecyclerView with a
 * MyGridAdapter and hands it the returned list. The failure callback does nothing, and the back
 * icon closes the page.
 */
package com.velritro.project.ui.activity.askdoc;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velritro.project.R;
import com.velritro.project.adapter.MyGridAdapter;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.DorListModel;
import com.velritro.project.ui.presenter.DorListPresenter;
import com.velritro.project.ui.view.IDorListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe : 医生列表页的活动页面
 */
public class DoctorListActivity extends XActivity<DorListPresenter> implements IDorListView{

    @BindView(R.id.tv_ask_dr_title)
    TextView title;
    @BindView(R.id.et_ask_dr_search)
    TextView drSearch;
    @BindView(R.id.tv_recommend_content)
    TextView recommend;
    @BindView(R.id.rv_dr_list)
    RecyclerView drList;

    /**
     * Query parameters for getDorList, with the keys page, offices, address, professional and
     * name, all as strings.
     */
    private Map<String, String> map = new HashMap<>();
    @Override
    protected void initView() {
        String officeId = getIntent().getStringExtra("OFF_ID");
        // The same extra is both the title text and the offices filter, so createIntent's title
        // argument must be the office value the server expects.
        title.setText(officeId);
        map.put("page", "1");
        map.put("offices", officeId);
        map.put("address", "");
        map.put("professional", "");
        map.put("name", "");
        mvpPresenter.getDorList(map);
    }

    @Override
    protected DorListPresenter createPresenter() {
        return new DorListPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_doctor_list;
    }

    @OnClick(R.id.iv_dr_list_back)
    void drListClick(View view) {
        // Only the back icon is bound to this handler, so the id check always matches.
        if (view.getId() == R.id.iv_dr_list_back)
            finish();
    }

    public static Intent createIntent(Context context, String title) {
        Intent intent = new Intent(context, DoctorListActivity.class);
        intent.putExtra("OFF_ID", title);
        return intent;
    }

    @Override
    public void onDorListSuccess(List<DorListModel.DataBean> list) {
        drList.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is created on every success, replacing any earlier list.
        MyGridAdapter adapter = new MyGridAdapter(DoctorListActivity.this, 2);
        drList.setAdapter(adapter);
        adapter.setDorListData(list);
    }

    @Override
    public void onDorListFailed() {

    }
}
