/*
 * Uploads images for an IUploadImgView, either one part per request or a list of parts in a single
 * request. A refused reply from either method ends in onOsUpLoadImgFailed, which takes no
 * argument, so the view never learns the cause.
 */
package com.velritro.project.ui.presenter;

import android.util.Log;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.UploadImgModel;
import com.velritro.project.model.UploadImgMoreModel;
import com.velritro.project.ui.view.IUploadImgView;

import java.util.List;

import okhttp3.MultipartBody;

public class UploadImagePresenter  extends BasePresenter<IUploadImgView>{
    public UploadImagePresenter(IUploadImgView mView){
        attachView(mView);
    }
    /**
     * type is not sent to the server. The callback closure keeps it and hands it back beside the
     * uploaded data, so the view can match results to requests. For example, two calls made with
     * types 1 and 2 report back with 1 and 2.
     */
    public void uploadImg(int type,MultipartBody.Part file){
        addSubscription(apiStores.uploadImg(file), new ApiCallback<UploadImgModel>() {
            @Override
            public void onSuccess(UploadImgModel model) {
                // Only the status is checked. Unlike uploadMore, the data is passed on without a
                // null check.
                if (model.getStatus().equals("0")){
                    mView.onOsUpLoadImgSuccess(model.getData(),type);
                }else{
                    mView.onOsUpLoadImgFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                // A network failure is logged under the tag uploadImg and reported like a refused
                // upload.
                Log.e("uploadImg", "onFailure: "+msg );
                mView.onOsUpLoadImgFailed();
            }

            @Override
            public void onFinish() {
            }
        });
    }
    public void uploadMore(List<MultipartBody.Part> parts){
        addSubscription(apiStores.uploadMoreImg(parts), new ApiCallback<UploadImgMoreModel>() {
            @Override
            public void onSuccess(UploadImgMoreModel model) {
                if (model.getStatus().equals("0") && model.getData()!=null){
                    mView.onUploadMoreSuccess(model.getData());
                }else{
                    mView.onOsUpLoadImgFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Here a network failure goes straight to the view without being logged, unlike
                // the single-image upload above.
                mView.onOsUpLoadImgFailed();
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
