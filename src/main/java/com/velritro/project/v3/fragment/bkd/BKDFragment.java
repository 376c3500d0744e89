/*
 * Shows a list of knowledge-point videos and grows it page by page. initView wires the list and
 * the refresh layout once, then starts the first load. Refresh and load-more gestures both go
 * through load, which asks IBKDPresenter for the current page using the saved user id, the upload
 * address and the SUB and MINI arguments. Replies arrive in onBkdSuccess or onBkdFailed, which
 * keep mData, the page counter and the refresh layout in step. BkdAdapter reads mData directly, so
 * each change to it is followed by notifyDataSetChanged.
 */
package com.velritro.project.v3.fragment.bkd;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.velritro.project.R;
import com.velritro.project.base.BaseAdapter;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.BKDModel;
import com.velritro.project.utils.Navigation;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.presenter.IBKDPresenter;
import com.velritro.project.v2.view.IBKDView;

import java.util.ArrayList;
import java.util.List;

/** Knowledge-point videos of one profession and third-level course: pull to refresh, load more at the end, tap to play. */
public class BKDFragment extends XFragment<IBKDPresenter> implements IBKDView {
    @BindView(R.id.rv_bkd)
    RecyclerView bkd;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Rows shown by BkdAdapter; only onBkdSuccess changes them.
     */
    private final List<BKDModel.DataBean> mData = new ArrayList<>();
    /**
     * One-based number of the page last asked for. Refresh sets it to 1 and load more raises it
     * before the request; a failed reply, or an empty reply to a later page, takes it back.
     */
    private int page = 1;

    /**
     * SUB is the profession name and MINI the third-level course name, which is empty when
     * BKDThreeFragment has no courses; load sends both on every request.
     */
    public static BKDFragment newInstance(String sub, String mini) {
        BKDFragment fragment = new BKDFragment();
        Bundle args = new Bundle();
        args.putString("SUB", sub);
        args.putString("MINI", mini);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.college_fragment_bkd;
    }

    @Override
    protected IBKDPresenter createPresenter() {
        return new IBKDPresenter(this);
    }

    @Override
    protected void attachView() {
    }

    @Override
    public void initView() {
        // An adapter already on the list means setup has run, so a repeated initView neither adds
        // a second listener nor reloads page 1.
        if (bkd.getAdapter() != null) {
            return;
        }
        bkd.setLayoutManager(new LinearLayoutManager(getContext()));
        bkd.setAdapter(new BkdAdapter());
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                load();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                load();
            }
        });
        load();
    }

    private void load() {
        // slots of api/knowledgeVideo/list: userId, address, courseTypeSubclassName, page, miniSubclassName
        mPresenter.loadBkd(SpUtils.getString(getContext(), "user_id", ""), SpUtils.getString(getContext(), "upload_address", ""),
                getArguments().getString("SUB"), page, getArguments().getString("MINI"));
    }

    @Override
    public void onBkdSuccess(List<BKDModel.DataBean> list) {
        // Page 1 replaces the list, so a refresh drops the rows of earlier pages before adding the
        // new ones.
        if (page == 1) {
            mData.clear();
        } else if (list.isEmpty()) {
            // An empty later page means the end. Stepping back makes the next load more ask for
            // the same page again; for example, an empty page 4 leaves page at 3.
            page--;
            Toast.makeText(getContext(), "没有更多了", Toast.LENGTH_SHORT).show();
        }
        mData.addAll(list);
        bkd.getAdapter().notifyDataSetChanged();
        // Both are finished because the reply does not say which gesture started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onBkdFailed() {
        // Undoes the page step so a retry asks for the same page; for example, a failed page 3
        // leaves 2, and a failed refresh stays at 1.
        page = Math.max(1, page - 1);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    class BkdAdapter extends BaseAdapter<BkdAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.college_bkd_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            BKDModel.DataBean bean = mData.get(position);
            holder.title.setText(bean.getTitle());
            setImage(holder.itemView.getContext(), bean.getImgUrl(), holder.cover, R.mipmap.holder_cover);
            // The listener is set on every bind and captures this row's bean, so a recycled row
            // plays the video it now shows.
            holder.itemView.setOnClickListener(v -> Navigation.getInstance().startPlayerActivity(getContext(), bean.getVideoId(), "", "", bean.getTitle(), bean.getImgUrl()));
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ImageView cover;
            final TextView title;

            Holder(View itemView) {
                super(itemView);
                cover = itemView.findViewById(R.id.college_bkd_cover);
                title = itemView.findViewById(R.id.college_bkd_title);
            }
        }
    }
}
