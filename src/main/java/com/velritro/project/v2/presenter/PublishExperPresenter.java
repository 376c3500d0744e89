/*
 * Publishes an experience post through two separate requests. uploadMore sends a list of multipart
 * image parts through apiStores.uploadMoreImg and hands the returned data to the view. submit
 * sends a PublishExperBean through apiStores.publishExper. The presenter keeps no state between
 * them, so ordering them is up to the caller.
 */
package com.velritro.project.v2.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.UploadImgMoreModel;
import com.velritro.project.model.bean.PublishExperBean;
import com.velritro.project.v2.view.IPublishExperView;

import java.util.List;

import okhttp3.MultipartBody;

public class PublishExperPresenter extends BasePresenter<IPublishExperView> {
    public PublishExperPresenter(IPublishExperView mView) {
        attachView(mView);
    }

    /**
     * The parts list is passed to uploadMoreImg exactly as the caller built it; an empty list is
     * not checked for.
     */
    public void uploadMore(List<MultipartBody.Part> parts) {
        addSubscription(apiStores.uploadMoreImg(parts), new ApiCallback<UploadImgMoreModel>() {
            @Override
            public void onSuccess(UploadImgMoreModel model) {
                // A rejected reply (non-zero status or null data) and a transport failure both
                // call onOsUpLoadImgFailed, which takes no message.
                if ((model.getStatus().equals("0")) && model.getData() != null) {
                    mView.onUploadMoreSuccess(model.getData());
                } else {
                    mView.onOsUpLoadImgFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onOsUpLoadImgFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void submit(PublishExperBean bean) {
        addSubscription(apiStores.publishExper(bean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                // On a non-zero status the server message goes to onPublishFailed; on transport
                // failure the failure msg goes there instead.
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
}
