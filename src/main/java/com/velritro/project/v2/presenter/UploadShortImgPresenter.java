/*
 * Sends a video id and cover string to the server through apiStores.uploadShortImg and reports
 * back to the attached IUploadShortImgView. The request is registered through addSubscription from
 * BasePresenter. Both onSuccess and onFinish call the view's onUploadSuccess, while onFailure only
 * writes a log line.
 */
package com.velritro.project.v2.presenter;

import android.util.Log;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.v2.view.IUploadShortImgView;

public class UploadShortImgPresenter extends BasePresenter<IUploadShortImgView> {
    public UploadShortImgPresenter(IUploadShortImgView mView) {
        attachView(mView);
    }

    public void uploadImg(String videoId, String cover) {

        addSubscription(apiStores.uploadShortImg(videoId, cover), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                Log.e("firstimage", "onSuccess: " );
                mView.onUploadSuccess();
            }

            @Override
            public void onFailure(String msg) {
                Log.e("firstimage", "onFailure: " );
            }

            @Override
            public void onFinish() {
                Log.e("firstimage", "onFinish: " );
                mView.onUploadSuccess();
            }
        });
    }
}
