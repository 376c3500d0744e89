/*
 * Feeds job posts into the shared CoverRowAdapter row: texts fills its four text slots and click
 * starts the job's detail screen for the tapped post.
 */
package com.velritro.project.v2.adapter;

import android.content.Context;

import com.velritro.project.adapter.CoverRowAdapter;
import com.velritro.project.model.JobModel;
import com.velritro.project.v2.ui.job.JobDesActivity;

/** Job posts: position, salary, employer and place; a tap opens the post (JobDesActivity). */
public class RecruitAdapter extends CoverRowAdapter<JobModel> {
    @Override
    protected String[] texts(JobModel job) {
        // The first slot stays null; company and address share one slot, joined by two spaces.
        return new String[]{null, job.getPosition(), job.getSalaryRange(), job.getCompany() + "  " + job.getAddress()};
    }

    @Override
    protected void click(Context context, JobModel job) {
        context.startActivity(JobDesActivity.createIntent(context, job));
    }
}
