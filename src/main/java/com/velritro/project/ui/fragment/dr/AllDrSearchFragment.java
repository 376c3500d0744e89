/*
 * Runs a doctor search in one tab whenever a DrSearchBean event is posted. The fragment registers
 * with the default EventBus in initView and unregisters in onDestroy, and search picks the
 * presenter call from the TYPE argument. Combined results fill a doctor list and a question list
 * built with AnswerFragment's adapter. Doctor-only results fill just the doctor list, and either
 * kind of failure clears both lists.
 */
package com.velritro.project.ui.fragment.dr;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.adapter.MyGridAdapter;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.DorListModel;
import com.velritro.project.model.DrSearchAllModel;
import com.velritro.project.model.bean.DrSearchBean;
import com.velritro.project.ui.presenter.DrSearchPresenter;
import com.velritro.project.ui.view.ISearchDrView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A tab of DoctorSearchActivity: type "0" (全部) searches doctors and questions, type "1" (医生)
 * doctors only. The keyword arrives as a DrSearchBean event.
 */
public class AllDrSearchFragment extends XFragment<DrSearchPresenter> implements ISearchDrView {
    private RecyclerView asks;
    private TextView empty;
    /**
     * Created once in initView and reused; each result hands it a new doctor list.
     */
    private MyGridAdapter doctors;

    public static AllDrSearchFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        AllDrSearchFragment fragment = new AllDrSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        RecyclerView list = view.findViewById(R.id.ask_rv_list);
        asks = view.findViewById(R.id.ask_rv_asks);
        empty = view.findViewById(R.id.ask_tv_empty);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        asks.setLayoutManager(new LinearLayoutManager(getContext()));
        doctors = new MyGridAdapter(getContext(), 2);
        list.setAdapter(doctors);
        // The guard keeps a repeated initView from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void search(DrSearchBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        if ("0".equals(getArguments().getString("TYPE"))) {
            map.put("searchName", bean.getSearchContent());
            mPresenter.getDorAllList(map);
        } else {
            map.put("name", bean.getSearchContent());
            // The doctor-only search sends the other filters as empty strings.
            map.put("offices", "");
            map.put("address", "");
            map.put("professional", "");
            mPresenter.getDorList(map);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.ask_fragment_list;
    }

    @Override
    protected DrSearchPresenter createPresenter() {
        return new DrSearchPresenter(this);
    }

    @Override
    protected void attachView() {
    }

    @Override
    public void onDrSearchAllSuccess(DrSearchAllModel.DataBean data) {
        doctors.setDorListData(data.getDoctorList());
        asks.setAdapter(new AnswerFragment.QuestionAdapter(data.getPatientList()));
        // The empty label shows only when both lists are empty; for example, 0 doctors and 3
        // questions hides it.
        empty.setVisibility(doctors.getItemCount() + asks.getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDrSearchAllFailed() {
        onDorListFailed();
    }

    @Override
    public void onDorListSuccess(List<DorListModel.DataBean> list) {
        doctors.setDorListData(list);
        // Doctor-only results leave the question list as it was.
        empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDorListFailed() {
        doctors.setDorListData(null);
        asks.setAdapter(null);
        empty.setVisibility(View.VISIBLE);
    }
}
