/*
 * Lists the job postings tied to the stored user id, page by page, through JobListPresenter. A
 * title-bar button opens PublishJobActivity. For paging, the load-more listener increments page
 * and sets isLoad, and loadData sends userId and page. onJobListSuccess then appends to mData or
 * replaces it before handing it to RecruitAdapter.
 */
package com.velritro.project.v2.ui.job;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.JobModel;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.adapter.RecruitAdapter;
import com.velritro.project.v2.presenter.JobListPresenter;
import com.velritro.project.v2.view.IJobListView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPublishJobActivity extends XActivity<JobListPresenter> implements IJobListView{

    @BindView(R.id.tv_title_name) TextView title;
    @BindView(R.id.rv_publish_job) SwipeMenuRecyclerView job;
    private String userId;
    private int page=1;
    private boolean isLoad=false;
    private RecruitAdapter recruitAdapter;
    private Map<String,String> map=new HashMap<>();
    private List<JobModel> mData=new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_publish_job;
    }

    @Override
    protected void initView() {
        title.setText("我的发布");
        // Read once here, before the first loadData; an empty string is sent when no user id was
        // stored.
        userId= SpUtils.getString(this,"user_id","");
        job.setLayoutManager(new LinearLayoutManager(this));
        job.useDefaultLoadMore();
        // The page advances before the request, so the first load-more asks for page 2.
        job.setLoadMoreListener(() -> {
            page++;
            isLoad=true;
            loadData();
        });
        recruitAdapter=new RecruitAdapter();
        job.setAdapter(recruitAdapter);
        loadData();
    }

    private void loadData(){
        map.clear();
        map.put("userId",userId);
        map.put("page",""+page);
        mvpPresenter.getJobList(map);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        // The shared title bar's right-hand text view is relabeled and reused as the publish
        // button.
        TextView publish = findViewById(R.id.tv_title_edit);
        publish.setText("发布招聘");
        publish.setOnClickListener(v -> startActivity(PublishJobActivity.createIntent(this)));
    }

    @Override
    protected JobListPresenter createPresenter() {
        return new JobListPresenter(this);
    }

    @Override
    public void onJobListSuccess(List<JobModel> list) {
        // An empty page tells the list that no more data exists; a non-empty one keeps load-more
        // active.
        if (list.size()==0){
            job.loadMoreFinish(true,false);
        }else {
            job.loadMoreFinish(false,true);
        }
        if (isLoad){
            mData.addAll(list);
        }else {
            // Only the initial request replaces the list.
            mData.clear();
            mData.addAll(list);
        }
        recruitAdapter.setData(mData);
    }

    @Override
    public void onJobListFailed() {
        job.loadMoreFinish(true,false);
    }
}
