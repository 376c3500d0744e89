/*
 * Shows a job list with load-more, filtered by a radio group of categories, and requires a stored
 * user id before opening the apply or publish screens. Every request goes through loadData, which
 * rebuilds the shared map from page, category and position and passes it to
 * JobListPresenter.getJobList. Load-more raises page and sets isLoad; a category change resets
 * page to 1 and clears isLoad. onJobListSuccess then appends to mData or replaces it, and passes
 * mData to RecruitAdapter.
 */
package com.velritro.project.v2.fragment.circle;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.velritro.project.R;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.JobModel;
import com.velritro.project.utils.PlayerUtil;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.adapter.RecruitAdapter;
import com.velritro.project.v2.presenter.JobListPresenter;
import com.velritro.project.v2.ui.job.ApplyJobActivity;
import com.velritro.project.v2.ui.job.MoreJobActivity;
import com.velritro.project.v2.ui.job.MyPublishJobActivity;
import com.velritro.project.v2.view.IJobListView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecruitFragment extends XFragment<JobListPresenter> implements IJobListView {

    private static final String TAG = "RecruitFragment";

    @BindView(R.id.rv_recruit)
    SwipeMenuRecyclerView recruit;
    @BindView(R.id.rg_type_position)
    RadioGroup type;
    @BindView(R.id.rb_zh_position)
    RadioButton zh;

    private RecruitAdapter recruitAdapter;

    /**
     * Page that loadData requests: 1 for a first page, then one higher on each load-more.
     */
    private int page = 1;
    /**
     * True after a load-more, so the next non-empty reply is appended. It stays true until a
     * category change clears it.
     */
    private boolean isLoad = false;
    private String userId;
    /**
     * Empty for the combined option; otherwise one of the two labels set in the check listener.
     * Sent as the category parameter.
     */
    private String category = "";
    private String position = "";

    /**
     * Reused for every request. loadData clears and refills it each time, so no key from an
     * earlier call remains.
     */
    private Map<String, String> map = new HashMap<>();


    private List<JobModel> mData = new ArrayList<>();

    @Override
    public void initView() {
        super.initView();
        userId = SpUtils.getString(getActivity(), "user_id", "");
        recruit.setLayoutManager(new LinearLayoutManager(getContext()));
        recruit.useDefaultLoadMore();
        recruit.setLoadMoreListener(()->{
            page += 1;
            isLoad = true;
            loadData();
        });
        recruitAdapter = new RecruitAdapter();
        recruit.setAdapter(recruitAdapter);
        // Checked before the listener is attached below, so this does not trigger a second
        // request. The loadData call that follows fetches the combined list.
        zh.setChecked(true);
        loadData();
        // Attached after the first load, so the listener sees only later changes to the selection.
        type.setOnCheckedChangeListener(new MyOnCheckChangeListener());
        view.findViewById(R.id.circle_tv_more_job).setOnClickListener(v -> toClass(getContext(), MoreJobActivity.class));
    }

    private void loadData() {
        Log.e(TAG, "loadData: ");
        map.clear();
        map.put("userId", "");
        // Map values are strings, so page 2 is sent as "2".
        map.put("page", page + "");
        map.put("category", category);
        map.put("position", position);
        mPresenter.getJobList(map);
    }

    @OnClick({R.id.cl_recruit_apply, R.id.cl_recruit_publish})
    void recruitClick(View view){
        // A missing or empty stored user id counts as logged out. A toast is shown and neither
        // screen opens.
        if (SpUtils.getString(getActivity(), "user_id", "").equals("")) {
            PlayerUtil.toastInfo(getActivity(), "您尚未登录,请登录后进行操作");
            return;
        }
        switch (view.getId()){
            case R.id.cl_recruit_apply:
                toClass(getContext(), ApplyJobActivity.class);
                break;
            case R.id.cl_recruit_publish:
                toClass(getContext(), MyPublishJobActivity.class);
                break;

        }
    }

    @Override
    protected void attachView() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.recruit_fragment;
    }

    @Override
    protected JobListPresenter createPresenter() {
        return new JobListPresenter(this);
    }

    @Override
    public void onJobListSuccess(List<JobModel> jobModels) {
        Log.e(TAG, "onJobListSuccess: " + jobModels.size());
        // An empty page marks no more data. An empty later page leaves the current rows untouched;
        // an empty first page (e.g. of a new category) clears them.
        if (jobModels.size() == 0) {
            recruit.loadMoreFinish(true, false);
            if (!isLoad) {
                mData.clear();
                recruitAdapter.setData(mData);
            }
            return;
        } else {
            // A non-empty page keeps load-more open for the next request.
            recruit.loadMoreFinish(false, true);

            if (isLoad) {
                mData.addAll(jobModels);
            } else {
                mData.clear();
                mData.addAll(jobModels);
            }
        }
        recruitAdapter.setData(mData);
    }

    @Override
    public void onJobListFailed() {
        // A failure closes load-more and keeps the rows already shown.
        recruit.loadMoreFinish(true,false);
    }

    /**
     * Inner class so it can reset the fragment's paging fields and call loadData. For example,
     * choosing the second option after three pages have loaded sets page to 1, isLoad to false and
     * category to that option's label, and the reply replaces every row.
     */
    private class MyOnCheckChangeListener implements RadioGroup.OnCheckedChangeListener{

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            // Each option sets the category and requests again. Ids not listed here are ignored.
            // A new category starts again from its first page.
            page = 1;
            isLoad = false;
            switch (checkedId){
                case R.id.rb_zh_position:
                    category = "";
                    loadData();
                    break;
                case R.id.rb_qz_only:
                    category = "求职";
                    loadData();
                    break;
                case R.id.rb_zp_only:
                    category = "招聘";
                    loadData();
                    break;
            }
        }
    }

}
