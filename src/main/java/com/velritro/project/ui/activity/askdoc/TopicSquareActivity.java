/*
 * Shows a paged list of topics that grows as the user scrolls. initView sets up the
 * SwipeMenuRecyclerView with its default load-more footer and requests page 1 from the presenter.
 * Each load-more requests the next page with isLoadMore set. onSqureSuccess either appends to or
 * replaces topicData, passes the whole list to the adapter and tells the footer whether more pages
 * may follow. On a failure, the footer is closed as if the data had ended.
 */
package com.velritro.project.ui.activity.askdoc;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.adapter.topic.TopSqureAdapter;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.TopicSqureModel;
import com.velritro.project.ui.presenter.TopicSqurePresenter;
import com.velritro.project.ui.view.ITopicSqureView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TopicSquareActivity extends XActivity<TopicSqurePresenter> implements ITopicSqureView {

    @BindView(R.id.topic_squre_rv)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.tv_title_name)
    TextView title;

    /**
     * Last page requested, starting at 1, and raised before each load-more request.
     */
    private int page = 1;
    private TopSqureAdapter topSqureAdapter;
    /**
     * Nothing here resets it, so after the first load-more every later success appends.
     */
    private boolean isLoadMore = false;
    /**
     * The accumulated list across pages, passed whole to the adapter on every success.
     */
    private List<TopicSqureModel.DataBean> topicData=new ArrayList<>();

    @Override
    protected void initView() {
        title.setText("话题广场");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Installs the built-in footer view that shows loading and end states.
        recyclerView.useDefaultLoadMore();

        recyclerView.setLoadMoreListener(() -> {
            isLoadMore = true;
            // Pre-increment means that the first load-more asks for page 2, then page 3, and so
            // on.
            mvpPresenter.getTopSqureData(++page);
        });
        topSqureAdapter = new TopSqureAdapter();
        recyclerView.setAdapter(topSqureAdapter);

        // The initial request runs with isLoadMore false, so its result replaces topicData.
        mvpPresenter.getTopSqureData(page);
    }

    @Override
    protected TopicSqurePresenter createPresenter() {
        return new TopicSqurePresenter(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(view -> finish());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_topic_square;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context,TopicSquareActivity.class);
    }

    @Override
    public void onSqureSuccess(List<TopicSqureModel.DataBean> topSqures) {
        // The arguments are dataEmpty and hasMore, so a page of 10 items gives (false, true) and
        // the footer stays ready, while an empty page gives (true, false) and the footer shows the
        // end.
        if (topSqures.size()>0){
            recyclerView.loadMoreFinish(false,true);
        }else {
            recyclerView.loadMoreFinish(true,false);
        }

        if (isLoadMore){
           topicData.addAll(topSqures);
        }else{
            topicData.clear();
            topicData.addAll(topSqures);
        }
        // The full list is handed over each time, not just the new page.
        topSqureAdapter.setTopciDate(topicData);
    }

    @Override
    public void onSqureFailed() {
        // A failed request closes the footer the same way an empty page does, so no further
        // load-more fires.
        recyclerView.loadMoreFinish(true,false);
    }
}
