/*
 * Lists job postings page by page in a SwipeMenuRecyclerView fed by JobListPresenter. Before each
 * request, the load-more listener increments page and sets isLoad. When a result arrives,
 * onJobListSuccess either appends it to mData or replaces mData with it, then hands the whole list
 * to RecruitAdapter.
 */
package com.velritro.project.v2.ui.job;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.JobModel;
import com.velritro.project.v2.adapter.RecruitAdapter;
import com.velritro.project.v2.presenter.JobListPresenter;
import com.velritro.project.v2.view.IJobListView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreJobActivity extends XActivity<JobListPresenter> implements IJobListView {

    @BindView(R.id.tv_title_name) TextView title;
    @BindView(R.id.rv_job_more) SwipeMenuRecyclerView recruit;
    /**
     * One-based page index sent with every request; it only grows.
     */
    private int page=1;
    /**
     * Set to true by the first load-more and not cleared afterwards, so every later result is
     * appended.
     */
    private boolean isLoad=false;
    private RecruitAdapter recruitAdapter;
    private Map<String,String> map=new HashMap<>();
    private List<JobModel> mData=new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_job_more;
    }

    @Override
    protected void initView() {
        title.setText("求职招聘");
        recruit.setLayoutManager(new LinearLayoutManager(this));
        recruit.useDefaultLoadMore();
        recruit.setLoadMoreListener(() -> {
            page++;
            isLoad=true;
            loadData();
        });
        recruitAdapter=new RecruitAdapter();
        recruit.setAdapter(recruitAdapter);
        loadData();
    }

    private void loadData(){
        // The same map is reused for every request, so it is cleared before the current page is
        // put in.
        map.clear();
        map.put("userId","");
        map.put("page",""+page);
        mvpPresenter.getJobList(map);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
    }

    @Override
    protected JobListPresenter createPresenter() {
        return new JobListPresenter(this);
    }

    @Override
    public void onJobListSuccess(List<JobModel> list) {
        // An empty page calls loadMoreFinish(true, false), telling the list there is no more data.
        // A non-empty page calls (false, true), which leaves load-more open.
        if (list.size()==0){
            recruit.loadMoreFinish(true,false);
        }else {
            recruit.loadMoreFinish(false,true);
        }
        if (isLoad){
            mData.addAll(list);
        }else {
            mData.clear();
            mData.addAll(list);
        }
        recruitAdapter.setData(mData);
    }

    @Override
    public void onJobListFailed() {
        recruit.loadMoreFinish(true,false);
    }
}
