/*
 * Shows a two-column staggered grid of short videos under a news marquee header, pages through the
 * presenter's video list, and opens the player screen on a tap. The page counter is the shared
 * state: load-more raises it, while resume, pull-to-refresh and a refresh event reset it to 1.
 * onVideoListSuccess reads it to decide whether a reply replaces or extends mData. The header is
 * added in initView before the adapter is set. The fragment stays registered with EventBus from
 * initView until onDestroy, so refreshVideo can receive events.
 */
package com.velritro.project.v2.fragment.home;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.velritro.project.R;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.ComplexItemEntity;
import com.velritro.project.model.ComplexViewMF;
import com.velritro.project.model.NewsMoreModel;
import com.velritro.project.model.VideoListModel;
import com.velritro.project.model.bean.RefreshBean;
import com.velritro.project.utils.Navigation;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.adapter.home.MySVideoAdapter;
import com.velritro.project.v2.presenter.VideoListPresenter;
import com.velritro.project.v2.shortvideo.PLVideoListActivity;
import com.velritro.project.v2.view.IVideoListView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SVideoFragment extends XFragment<VideoListPresenter> implements IVideoListView {
    private static final String TAG = "PLVideoListActivity";
    @BindView(R.id.srv_home_video)
    SwipeMenuRecyclerView video;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    private MySVideoAdapter mySVideoAdapter;
    private int page = 1;
    private boolean isload = false;
    /**
     * Holds every loaded page in order. The same list goes to the adapter and, whole, to the
     * player screen as the DATA extra.
     */
    private ArrayList<VideoListModel.DataBean> mData = new ArrayList<>();
    private MarqueeView marqueeView;
    private ImageView moreNews;
    /**
     * Set when a reply comes back empty, which stops load-more from asking for further pages. Only
     * a non-empty reply while page is 1 clears it.
     */
    private boolean isEmpty = false;


    @Override
    protected int getContentViewId() {
        return R.layout.s_video_fragment;
    }

    @Override
    protected void attachView() {

    }

    @Override
    public void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        // The header is added before setAdapter, so it sits above the first grid item.
        addHead();
        mySVideoAdapter = new MySVideoAdapter();
        video.useDefaultLoadMore();
        // While isEmpty holds, a load-more only closes the footer as having no more data and
        // leaves the page number unchanged.
        video.setLoadMoreListener(() -> {
            if (isEmpty) {
                video.loadMoreFinish(true, false);
            } else {
                page++;
                isload = true;
                mPresenter.getVideoList("", page, 1);
            }
        });
        video.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        video.setAdapter(mySVideoAdapter);
        mySVideoAdapter.setListener((int position, String url) -> {
            Intent intent = new Intent(getContext(), PLVideoListActivity.class);
            // Splits the tapped position into a row within a page of 12 and a 1-based page number.
            // For position 25 this gives POSITION 1 and PAGE 3.
            intent.putExtra("POSITION", position % 12);
            intent.putExtra("PAGE", position / 12 + 1);
            intent.putExtra("DATA", mData);
            startActivity(intent);
        });
        // Requests the news headlines once per view setup. They arrive in onNewsMoreSuccess and
        // fill the marquee.
        mPresenter.getNewsMore(1, "", "3");
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isload = false;
                page = 1;
                mPresenter.getVideoList("", page, 1);
                // The spinner is hidden as soon as the request is sent, not when the reply
                // arrives.
                refreshLayout.setRefreshing(false);
            }
        });
    }

    private void addHead() {
        // The header is inflated without a parent. A click anywhere on the header, not just on the
        // marquee, opens the news list.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.home_msg_item, null);
        video.addHeaderView(headView);
        marqueeView = headView.findViewById(R.id.marqueeView);
        headView.findViewById(R.id.iv_home_news);
        headView.setOnClickListener(v -> {
            Navigation.getInstance().startNewsMoreActivity(getContext());
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume requests page 1 again, which replaces the list.
        page = 1;
        mPresenter.getVideoList("", page, 1);
    }

    @Override
    protected VideoListPresenter createPresenter() {
        return new VideoListPresenter(this);
    }


    @Override
    public void onVideoListSuccess(List<VideoListModel.DataBean> videoList) {
        // An empty reply marks the list as exhausted and leaves mData and the adapter as they
        // were.
        if (videoList.size() == 0) {
            isload = false;
            isEmpty = true;
            video.loadMoreFinish(true, false);
        } else {
            video.loadMoreFinish(false, true);
            // Page 1 means a fresh start from resume, refresh or an event, so the old items are
            // dropped before the new ones go in. Later pages are appended.
            if (page == 1) {
                isEmpty = false;
                mData.clear();
                mData.addAll(videoList);
                if (videoList.size() == 0) {
                    video.loadMoreFinish(true, false);
                    mySVideoAdapter.setData(mData);
                } else {
                    video.loadMoreFinish(false, true);
                }
            } else {
                mData.addAll(videoList);
                if (videoList.size() == 0) {
                    video.loadMoreFinish(true, false);
                } else {
                    video.loadMoreFinish(false, true);
                }
            }
            // The adapter receives the same mData list each time, after it has been replaced or
            // extended.
            mySVideoAdapter.setData(mData);
        }

    }

    @Override
    public void onVideoListFailed() {
        // A failed page is asked for again by the next load-more.
        if (page > 1) {
            page--;
        }
        // Resetting the footer to show that more data is available lets the load-more listener
        // fire again.
        video.loadMoreFinish(false, true);
    }

    @Override
    public void onZanSuccess() {

    }

    @Override
    public void onZanFailed(String msg) {

    }

    @Override
    public void onNewsMoreSuccess(List<NewsMoreModel.DataBean> listBeans) {
        List<ComplexItemEntity> listEntities = new ArrayList<>();
        // Entities are built one per bean in the same order, so a marquee position indexes
        // straight into listBeans.
        for (int i = 0; i < listBeans.size(); i++) {
            listEntities.add(new ComplexItemEntity(listBeans.get(i).getTitle(), "", ""));
        }

        MarqueeFactory<LinearLayout, ComplexItemEntity> marqueeFactory = new ComplexViewMF(getContext());
        marqueeFactory.setData(listEntities);
        // The listener captures this reply's listBeans. A later reply replaces both the listener
        // and the factory.
        marqueeView.setOnItemClickListener(new OnItemClickListener<LinearLayout, ComplexItemEntity>() {
            @Override
            public void onItemClickListener(LinearLayout view, ComplexItemEntity data, int position) {
                if (listBeans.size() == 0) {
                    return;
                }
                Navigation.getInstance().startWebActivity(getContext(), listBeans.get(position).getId());
            }
        });
        marqueeView.setInAndOutAnim(R.anim.in_top, R.anim.out_bottom);
        marqueeView.setMarqueeFactory(marqueeFactory);
        marqueeView.startFlipping();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView. Without it, EventBus would keep a reference to
        // this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void refreshVideo(RefreshBean refreshBean) {
        if (refreshBean.isRefresh()) {
            page = 1;
            mPresenter.getVideoList(SpUtils.getString(getContext(), "user_id", ""), page, 1);
        }
    }


}
