/*
 * Shows job search results as two lines per row, the position and then company and salary, and
 * starts the job detail screen with the tapped JobModel as an extra. The rows live in the
 * adapter's own list, refilled by setData.
 */
package com.velritro.project.v2.drsearch;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.BaseAdapter;
import com.velritro.project.model.JobModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Job results of the circle search; a tap opens the job's detail.
 */
public class MyCircleJobAdapter extends BaseAdapter<MyCircleJobAdapter.JobHolder> {
    private final List<JobModel> data = new ArrayList<>();

    public void setData(List<JobModel> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public JobHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new JobHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.circle_job_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull JobHolder holder, int position) {
        JobModel bean = data.get(position);
        holder.name.setText(bean.getPosition());
        // Two spaces separate company and salary, e.g. company A and salary 5k-8k give A  5k-8k.
        holder.info.setText(bean.getCompany() + "  " + bean.getSalaryRange());
        // The target is named by its class string and the job travels under the key JOBDES, so
        // both must match what JobDesActivity reads.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(new Intent()
                .setClassName(v.getContext(), "com.velritro.project.v2.ui.job.JobDesActivity").putExtra("JOBDES", bean)));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class JobHolder extends RecyclerView.ViewHolder {
        TextView name, info;

        JobHolder(@NonNull View v) {
            super(v);
            name = v.findViewById(R.id.circle_job_name);
            info = v.findViewById(R.id.circle_job_info);
        }
    }
}
