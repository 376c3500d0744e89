/*
 * Lists the signed-in user's own circle posts, fetched page by page through the presenter with the
 * user_id saved in SpUtils, and lets a post be deleted. A delete removes the post from mData at
 * once and keeps it with its row in deleted and deletedAt, so onDeletePublishFailed can put it
 * back. mData is the one list the adapter shows, and onDrCircleSuccess either replaces or extends
 * it depending on isLoadMore.
 */
package com.velritro.project.v2.fragment.publish;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.AskExModel;
import com.velritro.project.model.TopicSqureModel;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.adapter.publish.MyPublishCircleAdapter;
import com.velritro.project.v2.presenter.DrCircleHomePresenter;
import com.velritro.project.v2.view.IDrCircleHomeView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CirleFragment extends XFragment<DrCircleHomePresenter> implements IDrCircleHomeView {
    @BindView(R.id.rv_load_more)
    SwipeMenuRecyclerView home;
    @BindView(R.id.tv_empty_collect)
    TextView empty;
    private int page = 1;
    private boolean isLoadMore = false;
    private List<AskExModel> mData = new ArrayList<>();
    private MyPublishCircleAdapter adapter;
    /** The post last removed by a delete and its row, put back if the server refuses the delete. */
    private AskExModel deleted;
    private int deletedAt;

    @Override
    protected int getContentViewId() {
        return R.layout.rv_loadmore;
    }

    @Override
    protected void attachView() {

    }

    @Override
    protected DrCircleHomePresenter createPresenter() {
        return new DrCircleHomePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        empty.setVisibility(View.GONE);
        home.setVisibility(View.VISIBLE);
        // isLoadMore starts false so the first reply replaces mData. It turns true at the first
        // load-more and nothing here sets it back, so every later reply is appended.
        isLoadMore = false;
        home.setLayoutManager(new LinearLayoutManager(getContext()));
        home.useDefaultLoadMore();
        home.setLoadMoreListener(() ->{
            isLoadMore = true;
            page++;
            mPresenter.getList(SpUtils.getString(getContext(),"user_id",""),page,2,"");
        });
        adapter = new MyPublishCircleAdapter(1);
        adapter.setListener(new MyPublishCircleAdapter.IPublishCircleListener() {
            @Override
            public void deleteCircle(int position, String topic_id) {
                // The request goes out before the local removal. position must be a valid index
                // into mData, or remove throws.
                mPresenter.deletePublish(SpUtils.getString(getContext(),"user_id",""),topic_id);
                deletedAt = position;
                // Only the latest removal is kept, so a failed delete restores that post alone.
                deleted = mData.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        home.setAdapter(adapter);
        mPresenter.getList(SpUtils.getString(getContext(),"user_id",""),page,2,"");
    }

    /**
     * For a reply of 0 posts the footer gets loadMoreFinish(true, false). For 10 posts it gets
     * loadMoreFinish(false, true).
     */
    @Override
    public void onDrCircleSuccess(List<AskExModel> drs) {
        // An empty page tells the footer that no more data follows.
        home.loadMoreFinish(drs.size() == 0, drs.size() > 0);
        if (isLoadMore){
            mData.addAll(drs);
        }else {
            mData.clear();
            mData.addAll(drs);
        }
        adapter.setData(mData);
    }

    @Override
    public void onDrCircleFailed() {

    }

    @Override
    public void onSqureSuccess(List<TopicSqureModel.DataBean> dataBeans) {

    }

    @Override
    public void onSqureFailed() {

    }

    @Override
    public void onDeletePublishSuccess() {
        Toast.makeText(mActivity,"删除成功",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeletePublishFailed(String message) {
        Toast.makeText(mActivity,message,Toast.LENGTH_SHORT).show();
        // The post goes back at the row it was taken from, which needs mData to still hold at
        // least deletedAt items.
        mData.add(deletedAt, deleted);
        adapter.notifyDataSetChanged();
    }
}
