/*
 * Pages through the news of one type name. load stores the requested page before calling the
 * presenter, so onNewsMoreSuccess can tell a first page, which replaces the rows, from a later
 * page, which is appended. The inner adapter reads the same data list.
 */
package com.velritro.project.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.NewsMoreModel;
import com.velritro.project.ui.presenter.NewsMorePresenter;
import com.velritro.project.ui.view.INewsMoreView;
import com.velritro.project.utils.Navigation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/** One news type's paged list; a tap opens the news detail. */
public class NewsMoreFragment extends XFragment<NewsMorePresenter> implements INewsMoreView {
    private final List<NewsMoreModel.DataBean> data = new ArrayList<>();
    private SwipeMenuRecyclerView list;
    private TextView empty;
    /**
     * The page of the last request, not of the last success.
     */
    private int page = 1;

    public static Fragment newInstance(String typeName) {
        NewsMoreFragment fragment = new NewsMoreFragment();
        Bundle args = new Bundle();
        args.putString("TYPE_NAME", typeName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.home_news_more_fragment;
    }

    @Override
    protected NewsMorePresenter createPresenter() {
        return new NewsMorePresenter(this);
    }

    @Override
    protected void attachView() {
    }

    @Override
    public void initView() {
        list = view.findViewById(R.id.home_rv_news);
        empty = view.findViewById(R.id.home_tv_news_empty);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.useDefaultLoadMore();
        // Load-more asks for the page after the last one requested; for example, after page 3 it
        // requests page 4.
        list.setLoadMoreListener(() -> load(page + 1));
        list.setAdapter(new NewsAdapter());
        load(1);
    }

    private void load(int page) {
        // Must be set before the request, because the success callback compares it with 1 to
        // decide whether to clear the rows.
        this.page = page;
        // The presenter's 2nd argument fills the typename slot.
        mPresenter.getNewsMore(page, getArguments().getString("TYPE_NAME"), "");
    }

    @Override
    public void onNewsMoreSuccess(List<NewsMoreModel.DataBean> beans) {
        if (page == 1) {
            data.clear();
        }
        data.addAll(beans);
        list.getAdapter().notifyDataSetChanged();
        // An empty page stops further load-more requests. For example, if page 4 returns nothing,
        // pages 1 to 3 stay and no more pages are asked for.
        list.loadMoreFinish(beans.isEmpty(), !beans.isEmpty());
        empty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNewsMoreFailed() {
        // A failure also stops load-more. The empty label shows only when nothing has been loaded
        // at all.
        list.loadMoreFinish(data.isEmpty(), false);
        empty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_news_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The item root is cast to a TextView below, so the news row layout must be a single
            // TextView.
            NewsMoreModel.DataBean bean = data.get(position);
            ((TextView) holder.itemView).setText(bean.getTitle());
            // A tap opens the web page for this row's news id.
            holder.itemView.setOnClickListener(v -> Navigation.getInstance().startWebActivity(v.getContext(), bean.getId()));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
