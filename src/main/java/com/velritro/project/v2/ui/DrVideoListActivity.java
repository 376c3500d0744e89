/*
 * Shows the user's videos in a two-column staggered grid, loading them page by page from
 * VideoListPresenter with the stored user id. initView requests page 1. Each load-more bumps page
 * and sets isload, so later results are appended to mData instead of replacing it.
 * onVideoListSuccess and onVideoListFailed update the list and tell the recycler whether more
 * pages can be requested. Tapping an item opens the player with that video's id.
 */
package com.velritro.project.v2.ui;

import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.NewsMoreModel;
import com.velritro.project.model.VideoListModel;
import com.velritro.project.utils.Navigation;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.adapter.home.MySVideoAdapter;
import com.velritro.project.v2.presenter.VideoListPresenter;
import com.velritro.project.v2.view.IVideoListView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DrVideoListActivity extends XActivity<VideoListPresenter> implements IVideoListView {

    @BindView(R.id.srv_home_video)
    SwipeMenuRecyclerView video;
    @BindView(R.id.tv_title_name)
    TextView title;
    /**
     * Pages are counted from 1, and this holds the last page requested.
     */
    private int page = 1;
    private MySVideoAdapter mySVideoAdapter;
    /**
     * Set by each load-more and cleared only when a page comes back empty; while it is true, a
     * non-empty result is appended to mData.
     */
    private boolean isload = false;
    /**
     * Every page received so far builds up in this list, and the same list is handed to the
     * adapter after each page.
     */
    private ArrayList<VideoListModel.DataBean> mData = new ArrayList<>();

    @Override
    protected void initView() {
        title.setText("医视频");
        mySVideoAdapter = new MySVideoAdapter();
        video.useDefaultLoadMore();
        video.setLoadMoreListener(() -> {
            // The page is advanced before the request. It is stepped back if that page comes back
            // empty (onVideoListSuccess) or fails (onVideoListFailed).
            page++;
            isload = true;
            mvpPresenter.getVideoList(SpUtils.getString(this, "user_id", ""), page, 1);
        });
        video.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        video.setAdapter(mySVideoAdapter);
        mySVideoAdapter.setListener((position, vid) ->
                Navigation.getInstance().startPlayerActivity(this, vid, "", "", "", ""));
        mvpPresenter.getVideoList(SpUtils.getString(this, "user_id", ""), page, 1);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
    }


    public void onNewsMoreSuccess(List<NewsMoreModel.DataBean> data) {

    }

    public void onVideoListSuccess(List<VideoListModel.DataBean> data) {
        // Worked case: a load-more asks for page 3 and gets nothing, so page drops back to 2 and
        // the next load-more asks for 3 again.
        if (data.size() == 0) {
            page--;
            isload = false;
            // The arguments mean "data empty, no more pages", so the recycler stops offering
            // load-more.
            video.loadMoreFinish(true, false);
        } else {
            video.loadMoreFinish(false, true);
            // The first load runs with isload false and replaces the list; load-more pages extend
            // it.
            if (isload) {
                mData.addAll(data);
            } else {
                mData.clear();
                mData.addAll(data);
            }
            mySVideoAdapter.setData(mData);
        }

    }

    public void onVideoListFailed() {
        // A failed page is asked for again by the next load-more.
        if (isload) {
            // The first load leaves page at 1, since isload is still false then. A failed
            // load-more on page 2 sets page back to 1.
            page--;
        }
        // The recycler is still told more pages exist, so the user can scroll to retry.
        video.loadMoreFinish(false, true);
    }

    public void onZanSuccess() {

    }

    public void onZanFailed(String e) {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_dr_video_list;
    }


    @Override
    protected VideoListPresenter createPresenter() {
        return new VideoListPresenter(this);
    }
}
