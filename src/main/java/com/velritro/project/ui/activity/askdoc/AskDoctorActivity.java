/*
 * Doctor-browsing screen with a search field that opens DoctorSearchActivity and a three-column
 * grid of doctor offices. initView asks AskHomePresenter for the offices and onOfficeTagSuccess
 * fills the grid; the back arrow reaches askDrClick through the click listener set by the binding
 * class.
 */
package com.velritro.project.ui.activity.askdoc;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velritro.project.R;
import com.velritro.project.adapter.MyGridAdapter;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.DoctorOfficeModel;
import com.velritro.project.model.DorHomeModel;
import com.velritro.project.ui.presenter.AskHomePresenter;
import com.velritro.project.ui.view.IAskHomeView;

import java.util.List;

public class AskDoctorActivity extends XActivity<AskHomePresenter> implements IAskHomeView {

    @BindView(R.id.et_ask_dr_search)
    TextView search;
    @BindView(R.id.rv_ask_dr_list)
    RecyclerView drList;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_ask_doctor;
    }


    @Override
    protected void initView() {
        // Tapping the search field opens DoctorSearchActivity instead of searching in place.
        search.setOnClickListener(v -> startActivity(new Intent(this, DoctorSearchActivity.class)));

        // The grid stays empty until onOfficeTagSuccess answers this request.
        mvpPresenter.getDocOffice();
    }
    @Override
    protected AskHomePresenter createPresenter() {
        return new AskHomePresenter(this);
    }

    @OnClick(R.id.iv_ask_dr_back)
    void askDrClick(){
        finish();
    }

    public static Intent createIntent(Context context){
        Intent intent=new Intent(context,AskDoctorActivity.class);
        return intent;
    }

    @Override
    public void onOfficeTagSuccess(List<DoctorOfficeModel.DataBean> data) {
        // The layout manager and adapter are replaced on each success, so a repeated load rebuilds
        // the grid instead of appending to it.
        drList.setLayoutManager(new GridLayoutManager(this,3));
        MyGridAdapter adapter=new MyGridAdapter(this,1);
        drList.setAdapter(adapter);
        adapter.setDrData(data);
    }

    @Override
    public void onOfficeTagFailed() {

    }

    @Override
    public void onDorHomeDataSuccess(DorHomeModel.DataBean data, int position) {

    }

    @Override
    public void onDorHomeDataFailed() {

    }
}
