/*
 * Shows a search result as up to three stacked sections: news, jobs and AskEx items. Each section
 * is one row that holds its own nested RecyclerView. setData rebuilds the type list with one code
 * per non-empty source list, always in the order 0, 1, 2, and keeps its own copy of each list.
 * getItemCount and getItemViewType both read type, so row i is the section type.get(i).
 * onBindViewHolder casts the holder to that section's class and gives it a new child adapter over
 * the stored list.
 */
package com.velritro.project.v2.drsearch;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.BaseAdapter;
import com.velritro.project.model.AskExModel;
import com.velritro.project.model.DrSearchModel;
import com.velritro.project.model.JobModel;

import java.util.ArrayList;
import java.util.List;

public class MyDrCircleSearchAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    /**
     * Replaced only when a new bean has a non-empty news list; otherwise it keeps its earlier
     * contents, but no row reads it then because type holds no 0.
     */
    private List<DrSearchModel.DataBean.NewsListBean> newsList = new ArrayList<>();
    private List<JobModel> jobList = new ArrayList<>();
    private List<AskExModel> paList = new ArrayList<>();
    /**
     * One entry per visible row, holding that row's section code; for example, no news, 3 jobs and
     * 2 AskEx items give [1, 2], so there are two rows and row 0 is the job section.
     */
    private List<Integer> type = new ArrayList<>();


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType is a section code from the type list. setData only ever adds 0, 1 and 2.
        switch (viewType) {
            case 0:
                // Each section layout is inflated with attachToRoot false, leaving the
                // RecyclerView to attach the row itself.
                return new NewsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.news_circle_search_root, viewGroup, false));
            case 1:
                return new JobViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.job_circle_search_root, viewGroup, false));
            case 2:
                return new ExAskViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ask_exr_search_item, viewGroup, false));

        }
        return null;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The code comes from type.get(position), the same value onCreateViewHolder received, so
        // each cast below matches the holder class created for that code.
        switch (getItemViewType(position)) {
            case 0:
                NewsViewHolder newsHolder = (NewsViewHolder) viewHolder;
                // Binding always builds a new layout manager and child adapter, so a recycled
                // section row is reset to the current list rather than keeping an older one.
                newsHolder.list.setLayoutManager(new LinearLayoutManager(viewHolder.itemView.getContext()));
                SearchCircleAdapter newsAdapter = new SearchCircleAdapter();
                newsAdapter.setData(newsList);
                newsHolder.list.setAdapter(newsAdapter);
                break;
            case 1:
                JobViewHolder jobHolder = (JobViewHolder) viewHolder;
                if (jobList == null || jobList.size() == 0) return;
                jobHolder.list.setLayoutManager(new LinearLayoutManager(viewHolder.itemView.getContext()));
                MyCircleJobAdapter jobAdapter = new MyCircleJobAdapter();
                jobAdapter.setData(jobList);
                jobHolder.list.setAdapter(jobAdapter);
                break;
            case 2:
                if (paList == null || paList.size() == 0) return;
                ExAskViewHolder exAskHolder = (ExAskViewHolder) viewHolder;
                exAskHolder.list.setLayoutManager(new LinearLayoutManager(viewHolder.itemView.getContext()));
                ExAskAdapter exAskAdapter = new ExAskAdapter();
                exAskAdapter.setData(paList);
                exAskHolder.list.setAdapter(exAskAdapter);
                break;

        }

    }

    @Override
    public int getItemViewType(int position) {
        // Positions run from 0 to type.size() - 1 because getItemCount reports type.size().
        return type.get(position);

    }

    @Override
    public int getItemCount() {
        return type != null ? type.size() : 0;
    }

    public void setData(DrSearchModel.DataBean bean) {
        // Cleared first so that a bean with all three lists empty leaves zero rows.
        type.clear();
        if (bean.getNewsList() != null && bean.getNewsList().size() > 0) {
            type.add(0);
            newsList.clear();
            newsList.addAll(bean.getNewsList());
        }
        if (bean.getJobList() != null && bean.getJobList().size() > 0) {
            type.add(1);
            jobList.clear();
            jobList.addAll(bean.getJobList());

        }
        if (bean.getPaList() != null && bean.getPaList().size() > 0) {
            type.add(2);
            paList.clear();
            paList.addAll(bean.getPaList());
        }
        // A single full refresh runs after all three sections have been decided, since both the
        // row count and the row codes may have changed.
        notifyDataSetChanged();
    }


    /**
     * Only list is looked up here, so more stays null in news rows.
     */
    private class NewsViewHolder extends RecyclerView.ViewHolder {
        TextView more;
        RecyclerView list;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            list = itemView.findViewById(R.id.rv_circle_search);

        }
    }

    private class JobViewHolder extends RecyclerView.ViewHolder {
        TextView more;
        RecyclerView list;

        public JobViewHolder(@NonNull View itemView) {
            super(itemView);
            // All three section layouts use the same id for their inner list.
            list = itemView.findViewById(R.id.rv_circle_search);
            more = itemView.findViewById(R.id.tv_circle_search_more);

        }
    }

    private class ExAskViewHolder extends RecyclerView.ViewHolder {
        RecyclerView list;

        public ExAskViewHolder(@NonNull View itemView) {
            super(itemView);
            list = itemView.findViewById(R.id.rv_circle_search);

        }
    }
}
