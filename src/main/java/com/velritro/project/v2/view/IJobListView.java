package com.velritro.project.v2.view;

import com.velritro.project.model.JobModel;

import java.util.List;

/**
 * Job list results; failure carries no message.
 */
public interface IJobListView {
    void onJobListSuccess(List<JobModel> list);
    void onJobListFailed();
}
