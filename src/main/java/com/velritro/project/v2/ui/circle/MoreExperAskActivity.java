/*
 * Shows a paged list of posts fetched through DrCircleHomePresenter, filtered and titled by the
 * TYPE extra that createIntent stores. initView sets up the list with a load-more footer and makes
 * the first request. Each load-more switches to append mode and advances page before calling
 * loadData, so the request and the handling of its answer agree. onDrCircleSuccess either replaces
 * or extends mData and hands the whole list to the adapter. An empty or failed answer ends
 * load-more.
 */
package com.velritro.project.v2.ui.circle;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.AskExModel;
import com.velritro.project.model.TopicSqureModel;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.adapter.publish.MyPublishCircleAdapter;
import com.velritro.project.v2.presenter.DrCircleHomePresenter;
import com.velritro.project.v2.view.IDrCircleHomeView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MoreExperAskActivity extends XActivity<DrCircleHomePresenter> implements IDrCircleHomeView {


    /**
     * Starts at 1 and only ever grows: each load-more adds one, and nothing here resets it.
     */
    private int page = 1;
    /**
     * Picks append over replace in onDrCircleSuccess; once the first load-more sets it, it stays
     * true.
     */
    private boolean isLoadMore = false;
    private String type = "";
    private MyPublishCircleAdapter adapter;
    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.rv_load_more)
    SwipeMenuRecyclerView home;

    private List<AskExModel> mData = new ArrayList<>();
    public static Intent createIntent(Context context, String type) {
        Intent mIntent = new Intent(context, MoreExperAskActivity.class);
        mIntent.putExtra("TYPE", type);
        return mIntent;
    }
    @Override
    protected void initView() {
        type = getIntent().getStringExtra("TYPE");
        // Only the exact string "经验分享" is shown as the title; any other type shows "问答" while
        // still being sent unchanged to getList.
        if (type.equals("经验分享")) {
            title.setText(type);
        }else{
            title.setText("问答");
        }
        home.setLayoutManager(new LinearLayoutManager(this));
        home.useDefaultLoadMore();
        // The flag and page are set before loadData, so the answer to this request is appended to
        // the rows already shown.
        home.setLoadMoreListener(()->{
            isLoadMore = true;
            page += 1;
            loadData();
        });
        adapter = new MyPublishCircleAdapter(0);
        home.setAdapter(adapter);
        // First request: page 1 with isLoadMore false, so its answer replaces mData.
        loadData();
    }

    private void loadData() {
        // The user id comes from shared preferences and is the empty string when none is stored.
        mvpPresenter.getList(SpUtils.getString(this,"user_id",""),page,1,type);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(e->{
            finish();
        });
    }

    @Override
    protected DrCircleHomePresenter createPresenter() {
        return new DrCircleHomePresenter(this);
    }

    @Override
    public void onDeletePublishSuccess() {

    }

    @Override
    public void onDeletePublishFailed(String msg) {

    }

    @Override
    public void onDrCircleSuccess(List<AskExModel> data) {
        // An empty page leaves the shown list untouched and tells the footer nothing more follows.
        if (data.size() == 0) {
            home.loadMoreFinish(true, false);
            return;
        }
        home.loadMoreFinish(false, true);
        // For example, page 1 returning 10 rows and then page 2 returning 10 more leaves 20 rows
        // in mData.
        if (isLoadMore) {
            mData.addAll(data);
        }else{
            mData.clear();
            mData.addAll(data);
        }
        adapter.setData(mData);
    }

    @Override
    public void onDrCircleFailed() {
        // Failure closes load-more just like an empty page, and page keeps its incremented value.
        home.loadMoreFinish(true, false);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_more_experask;
    }

    @Override
    public void onSqureSuccess(List<TopicSqureModel.DataBean> data) {

    }

    @Override
    public void onSqureFailed() {

    }
}
