/*
 * Shows the signed-in user's own published videos in a two-column grid, loaded page by page
 * through the presenter. A tap opens the player screen, and a delete removes the video. page and
 * isload decide what loadData asks for and whether onVideoListSuccess replaces or extends mData. A
 * delete removes the item at once and keeps it in deleted and deletedAt, so onDeletePublishFailed
 * can put it back at the same row.
 */
package com.velritro.project.v2.fragment.publish;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.VideoListModel;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.adapter.publish.MyPublishVideoAdapter;
import com.velritro.project.v2.presenter.VideoPublishPresenter;
import com.velritro.project.v2.shortvideo.PLVideoListActivity;
import com.velritro.project.v2.view.IVideoPublishView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyPublisdhVideoFragment extends XFragment<VideoPublishPresenter> implements IVideoPublishView {
    private MyPublishVideoAdapter mySVideoAdapter;
    private int page = 1;
    /**
     * Becomes true at the first load-more and is never set back, so from then on every non-empty
     * reply is appended to mData.
     */
    private boolean isload = false;
    private ArrayList<VideoListModel.DataBean> mData = new ArrayList<>();
    /**
     * The item last removed by a delete and its row. Only the latest one is kept.
     */
    private VideoListModel.DataBean deleted;
    private int deletedAt;
    @BindView(R.id.rv_load_more)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.tv_empty_collect)
    TextView empty;

    @Override
    protected int getContentViewId() {
        return R.layout.rv_loadmore;
    }

    @Override
    protected void attachView() {

    }

    @Override
    protected VideoPublishPresenter createPresenter() {
        return new VideoPublishPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        recyclerView.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(() ->{
            page ++;
            isload = true;
            loadData();
        });
        mySVideoAdapter = new MyPublishVideoAdapter();
        mySVideoAdapter.setListener(new MyPublishVideoAdapter.IShortVideoListener() {
            @Override
            public void videoListener(int position, String videoUrl) {
                // Only the raw position and the whole mData list go to the player. No page number
                // is sent.
                startActivity(new Intent(getContext(), PLVideoListActivity.class).putExtra("POSITION", position).putExtra("DATA", mData));
            }

            @Override
            public void deleteVideo(int position, String topic_id) {
                // The item is removed locally right after the delete request, and put back if the
                // server refuses it. position must index mData.
                mPresenter.deletePublish(SpUtils.getString(getContext(), "user_id", ""), topic_id);
                deletedAt = position;
                deleted = mData.remove(position);
                mySVideoAdapter.setData(mData);
            }
        });
        recyclerView.setAdapter(mySVideoAdapter);
        loadData();
    }

    private void loadData(){
        // Every request uses the stored user_id, or an empty string when none is saved, together
        // with the current page.
        mPresenter.getVideoList(SpUtils.getString(getContext(),"user_id",""),page,2);
    }


    @Override
    public void onVideoListSuccess(List<VideoListModel.DataBean> videoList) {
        // An empty reply marks the footer as having no more data and leaves mData as it is. page
        // keeps the number just tried.
        if (videoList.size() == 0){
            recyclerView.loadMoreFinish(true,false);
        }else {
            recyclerView.loadMoreFinish(false,true);
            if (isload){
                mData.addAll(videoList);
            }else {
                mData.clear();
                mData.addAll(videoList);
            }
            mySVideoAdapter.setData(mData);
        }
    }

    @Override
    public void onVideoListFailed() {

    }

    @Override
    public void onDeletePublishSuccess() {

    }

    @Override
    public void onDeletePublishFailed(String message) {
        // Reinserts the removed item at its old row without showing the failure message.
        mData.add(deletedAt, deleted);
        mySVideoAdapter.setData(mData);
    }
}
