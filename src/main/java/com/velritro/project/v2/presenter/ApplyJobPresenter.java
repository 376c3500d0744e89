/*
 * Submits a job application model through apiStores.applyJob and reports the outcome to the view
 * with onApplyJobSuccess or onApplyJobFailed.
 */
package com.velritro.project.v2.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.ApplyJobModel;
import com.velritro.project.model.CodeModel;
import com.velritro.project.v2.view.IApplyJobView;

public class ApplyJobPresenter extends BasePresenter<IApplyJobView> {
    public ApplyJobPresenter(IApplyJobView mView) {
        attachView(mView);
    }

    public void submitApply(ApplyJobModel model) {
        addSubscription(apiStores.applyJob(model), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                // Inside onSuccess, the parameter model hides the method's ApplyJobModel argument.
                // Status "0" is success; any other status passes the server's message to
                // onApplyJobFailed, and a transport failure passes its own msg, so the view gets a
                // message string on both failure paths.
                if (model.getStatus().equals("0")) {
                    mView.onApplyJobSuccess();
                } else {
                    mView.onApplyJobFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onApplyJobFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
