/*
 * Backs the job publishing screen. getDocOffice and getZc load DoctorOfficeModel and DrTagModel
 * data through apiStores.drOffice and apiStores.drTag, and publishJob posts a PublishJobModel
 * through apiStores.publishJob. Each request reports separately to IPublishJobView and shares no
 * state with the others, so they may be called in any order.
 */
package com.velritro.project.v2.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.DoctorOfficeModel;
import com.velritro.project.model.DrTagModel;
import com.velritro.project.model.PublishJobModel;
import com.velritro.project.v2.view.IPublishJobView;

public class PublishJobPresenter extends BasePresenter<IPublishJobView> {
    public PublishJobPresenter(IPublishJobView mView) {
        attachView(mView);
    }

    public void publishJob(PublishJobModel model) {
        addSubscription(apiStores.publishJob(model), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                // Inside onSuccess, the parameter model hides the method's PublishJobModel
                // argument. Status "0" alone means published; otherwise the server message, or the
                // transport failure msg, goes to onPublishFailed.
                if (model.getStatus().equals("0")) {
                    mView.onPublishSuccess();
                } else {
                    mView.onPublishFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onPublishFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void getDocOffice() {
        addSubscription(apiStores.drOffice(), new ApiCallback<DoctorOfficeModel>() {
            @Override
            public void onSuccess(DoctorOfficeModel model) {

                // Needs status "0" and non-null data; onOfficeTagFailed takes no message, whether
                // the server rejected the call or the transport failed.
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

    public void getZc() {
        addSubscription(apiStores.drTag(), new ApiCallback<DrTagModel>() {
            @Override
            public void onSuccess(DrTagModel model) {

                // Unlike getDocOffice, the failed callback here carries text: the server message
                // for a rejected reply, the transport msg otherwise.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onDrTagSuccess(model.getData());
                } else {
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
