/*
 * Lists activities in a RecyclerView that ActivityPresenter fills one page at a time. initView
 * wires the list and the refresh layout, then requests page 1. Pull-to-refresh resets page and
 * isload, load-more raises page, and both call loadData, which hands the current page to the
 * presenter. Replies come back through onActivitySuccess, which passes the items to the inner
 * adapter. The adapter reads the fragment's isload flag to choose between replacing and appending,
 * so the flag must be set before each request goes out.
 */
package com.velritro.project.v2.fragment.circle;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.velritro.project.R;
import com.velritro.project.base.BaseAdapter;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.ActivityModel;
import com.velritro.project.utils.Navigation;
import com.velritro.project.v3.presenter.ActivityPresenter;
import com.velritro.project.v3.view.IActivityView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the activity list with pull-to-refresh and load-more. A refreshed first page replaces the
 * adapter list; a loaded-more page is added under it.
 */
public class ActivityFragment extends XFragment<ActivityPresenter> implements IActivityView {

    private static final String TAG = "ActivityFragment";

    /**
     * Assigned by ActivityFragment_ViewBinding from the inflated layout and set back to null by
     * its unbind.
     */
    @BindView(R.id.activity_list)
    RecyclerView list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private MyActivityAdapter myActivityAdapter;

    /**
     * True while the pending request is a load-more, so MyActivityAdapter.setData keeps the
     * existing rows. Only the refresh and load-more callbacks set it, so the first request from
     * initView runs with false.
     */
    private boolean isload = false;
    /**
     * Page sent to the presenter. For example, opening the screen and then loading more twice
     * sends 1, 2 and 3; a refresh sends 1 again.
     */
    private int page = 1;

    @Override
    public void initView() {
        super.initView();
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        myActivityAdapter = new MyActivityAdapter();
        list.setAdapter(myActivityAdapter);
        // One listener serves both gestures. Each sets isload and page before calling loadData, so
        // the adapter sees the right mode when the reply arrives.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isload = false;
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isload = true;
                page += 1;
                loadData();
            }
        });
        // First request for page 1 with isload still false, so the reply replaces the empty
        // adapter list.
        loadData();

    }

    private void loadData() {
        // Sends only the page number; the presenter reports the result through the IActivityView
        // callback onActivitySuccess.
        mPresenter.getActivity(page);
    }

    @Override
    protected void attachView() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_activity;
    }

    @Override
    protected ActivityPresenter createPresenter() {
        return new ActivityPresenter(this);
    }

    @Override
    public void onActivitySuccess(List<ActivityModel.DataBean> dataBeans) {
        Log.e(TAG, "onActivitySuccess: " + dataBeans.size());
        myActivityAdapter.setData(dataBeans);
        // Both finish calls run on every reply, so whichever gesture started the request, its
        // indicator stops.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * Non-static inner class so that setData can read the fragment's isload flag.
     */
    private class MyActivityAdapter extends BaseAdapter<MyActivityAdapter.MyActivityViewHolder> {

        /**
         * The adapter's own rows. They grow by one page on each load-more and are cleared on a
         * refresh or on the first load.
         */
        private List<ActivityModel.DataBean> mdata = new ArrayList<>();

        public MyActivityAdapter() {
        }

        @NonNull
        @Override
        public MyActivityViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new MyActivityViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyActivityViewHolder myActivityViewHolder, int position) {
            if (mdata.size() == 0){
                return;
            }
            ActivityModel.DataBean dataBean = mdata.get(position);
            setImage(myActivityViewHolder.itemView.getContext(), dataBean.getImgUrl(), myActivityViewHolder.cover, R.mipmap.holder_cover);
            myActivityViewHolder.title.setText(dataBean.getTitle());
            myActivityViewHolder.time.setText(dataBean.getAddtime());
            // The click listener is attached only to the des view. It captures this position's
            // item, so rebinding a recycled holder replaces the listener with one for the new
            // item's id.
            myActivityViewHolder.des.setOnClickListener(v-> {
                Navigation.getInstance().startOutWebActivity(myActivityViewHolder.itemView.getContext(), dataBean.getId());
            });
        }

        @Override
        public int getItemCount() {
            return mdata.size();
        }

        /**
         * Copies the items into the adapter's own list, clearing it first unless a page was loaded
         * more. Later changes to the caller's list do not show until setData runs again.
         */
        public void setData(List<ActivityModel.DataBean> dataBean) {
            if (!isload) {
                mdata.clear();
            }
            mdata.addAll(dataBean);
            // Redraws every row, whether the page replaced the list or was appended to it.
            notifyDataSetChanged();
        }

        /**
         * Looks up its four views once, when the holder is created, so binding only sets the
         * image, the texts and the listener.
         */
        public class MyActivityViewHolder extends RecyclerView.ViewHolder {
            ImageView cover;
            TextView title;
            TextView time;
            TextView des;

            public MyActivityViewHolder(@NonNull View v) {
                super(v);
                cover = v.findViewById(R.id.iv_activity_cover);
                title = v.findViewById(R.id.tv_activity_title);
                time = v.findViewById(R.id.tv_activity_time);
                des = v.findViewById(R.id.tv_activity_des);
            }
        }
    }

}
