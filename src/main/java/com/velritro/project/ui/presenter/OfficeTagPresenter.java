/*
 * Wraps two requests for an IOfficeTagView, the offices and the doctor tags, each mapped to a
 * success or a failure callback.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.DoctorOfficeModel;
import com.velritro.project.model.DrTagModel;
import com.velritro.project.ui.view.IOfficeTagView;

/**
 * Loads the doctor offices and the doctor tags for an IOfficeTagView; the tags come back with the
 * tag type they were asked for.
 */
public class OfficeTagPresenter extends BasePresenter<IOfficeTagView> {
    public OfficeTagPresenter(IOfficeTagView view) {
        attachView(view);
    }

    public void getDocOffice() {
        addSubscription(apiStores.drOffice(), new ApiCallback<DoctorOfficeModel>() {
            @Override
            public void onSuccess(DoctorOfficeModel model) {
                // Success needs status "0" and non-null data; otherwise, or when the request
                // fails, the view gets onOfficeTagFailed with no message.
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

    /**
     * types is not sent with the request. drTag() fetches every tag, and types is only handed back
     * so the view can filter, as DataCheckFragment does with 1.
     */
    public void getZc(int types) {
        addSubscription(apiStores.drTag(), new ApiCallback<DrTagModel>() {
            @Override
            public void onSuccess(DrTagModel model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onDrTagSuccess(types, model.getData());
                } else {
                    // A server-side refusal passes on the server's message; a request failure
                    // passes on the callback's message.
                    mView.onDrTagFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onDrTagFailed(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
