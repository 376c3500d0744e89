/*
 * Fetches the doctor offices for an IAskHomeView and reports either the office list or a bare
 * failure.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.DoctorOfficeModel;
import com.velritro.project.ui.view.IAskHomeView;

/**
 * Loads the doctor office tags for the ask-a-doctor home.
 */
public class AskHomePresenter extends BasePresenter<IAskHomeView> {
    public AskHomePresenter(IAskHomeView view) {
        attachView(view);
    }

    public void getDocOffice() {
        addSubscription(apiStores.drOffice(), new ApiCallback<DoctorOfficeModel>() {
            @Override
            public void onSuccess(DoctorOfficeModel model) {
                // Only status "0" with non-null data counts as success. Any other status, missing
                // data, or a request failure ends in onOfficeTagFailed, and the failure message is
                // dropped.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onOfficeTagSuccess(model.getData());
                } else {
                    mView.onOfficeTagFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onOfficeTagFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
