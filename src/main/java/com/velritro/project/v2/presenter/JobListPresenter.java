/*
 * Fetches a job list with caller-supplied query parameters through apiStores.joblist and passes it
 * to IJobListView; transport failures are written to the Android log under TAG.
 */
package com.velritro.project.v2.presenter;

import android.util.Log;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.JobListModel;
import com.velritro.project.v2.view.IJobListView;

import java.util.Map;

public class JobListPresenter extends BasePresenter<IJobListView> {
    /**
     * Log tag used by onFailure in getJobList.
     */
    private static final String TAG = "JobListPresenter";

    public JobListPresenter(IJobListView mView) {
        attachView(mView);
    }


    public void getJobList(Map<String, String> map) {
        addSubscription(apiStores.joblist(map), new ApiCallback<JobListModel>() {
            @Override
            public void onSuccess(JobListModel model) {
                // Status "0" with non-null data goes to onJobListSuccess, and other server replies
                // go to onJobListFailed; transport failures reach only the log.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onJobListSuccess(model.getData());
                } else {
                    mView.onJobListFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                Log.e(TAG, "onFailure: " + msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
