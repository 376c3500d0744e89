/*
 * Submits shop details and uploads single images for a shop-opening screen, turning each reply
 * into a success or failure call on the attached view. A status of "0" is success. In both calls
 * onFailure is empty, so a request that fails before a reply reaches neither view callback.
 */
package com.velritro.project.ui.presenter;

import android.util.Log;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.UploadImgModel;
import com.velritro.project.model.bean.UpdateShopBean;
import com.velritro.project.ui.view.IOpenShopView;

import okhttp3.MultipartBody;

public class OpenShopPresenter extends BasePresenter<IOpenShopView> {
    /**
     * Log tag for the reply logged in uploadImg.
     */
    private final static String TAG = "OpenShopPresenter";

    public OpenShopPresenter(IOpenShopView view) {
        attachView(view);
    }

    /**
     * On a reply whose status is not "0", the server's message is passed to the view as the
     * failure text.
     */
    public void submitShop(UpdateShopBean shopBean) {
        addSubscription(apiStores.updateShopInfo(shopBean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onShopSubmitSuccess();
                } else {
                    mView.onShopSubmitFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * position is not part of the request. It is only echoed back with the result, so the view can
     * match the reply to the item that started it.
     */
    public void uploadImg(int position, MultipartBody.Part body) {
        addSubscription(apiStores.uploadImg(body), new ApiCallback<UploadImgModel>() {
            @Override
            public void onSuccess(UploadImgModel model) {
                // Logs the returned data at error level on every reply, before the status is
                // checked.
                Log.e(TAG, "onSuccess: " + model.getData());
                if (model.getStatus().equals("0")) {
                    mView.onOsUpLoadImgSuccess(model.getData(), position);
                } else {
                    mView.onOsUpLoadImgFailed();
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
