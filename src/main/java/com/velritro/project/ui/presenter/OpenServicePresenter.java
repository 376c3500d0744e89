/*
 * Runs the network calls behind a shop-opening form: loading shop types, uploading one image or a
 * batch of images, and submitting the shop details. Each method passes a request from apiStores to
 * addSubscription together with an ApiCallback. That callback turns the reply into one success or
 * failure call on the attached view. Only a status of "0" counts as success. Any other status, and
 * any failed request, goes to the matching failure callback, because every onFailure here forwards
 * to the view.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.UploadImgModel;
import com.velritro.project.model.UploadImgMoreModel;
import com.velritro.project.model.bean.ShopTypeBean;
import com.velritro.project.model.bean.UpdateShopBean;
import com.velritro.project.ui.view.IOpenServiceView;

import java.util.List;

import okhttp3.MultipartBody;

public class OpenServicePresenter extends BasePresenter<IOpenServiceView> {

    /**
     * Hands the view to attachView straight away; the callbacks below then report through the
     * inherited mView.
     */
    public OpenServicePresenter(IOpenServiceView view) {
        attachView(view);
    }

    public void getShopType() {
        addSubscription(apiStores.getShopType(), new ApiCallback<ShopTypeBean>() {
            @Override
            public void onSuccess(ShopTypeBean model) {
                // A reply with any status other than "0" is reported the same way as a failed
                // request, with no message.
                if (model.getStatus().equals("0")) {
                    mView.onShopTypeSuccess(model.getData());
                } else {
                    mView.onShopTypeFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onShopTypeFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Failures here carry text. A status other than "0" passes the server's message, and a failed
     * request passes the msg given to onFailure.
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
                mView.onShopSubmitFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * pic is not sent. The callback captures it and hands it back with the returned data, so the
     * view can tell which upload finished. For example, uploadImg(2, part) ends in
     * onOsUpLoadImgSuccess(data, 2).
     */
    public void uploadImg(int pic, MultipartBody.Part body) {
        addSubscription(apiStores.uploadImg(body), new ApiCallback<UploadImgModel>() {
            @Override
            public void onSuccess(UploadImgModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onOsUpLoadImgSuccess(model.getData(), pic);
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

    /**
     * All parts go in one request. Success also needs non-null data, so a "0" status with null
     * data is reported as a failure.
     */
    public void uploadMore(List<MultipartBody.Part> body) {
        addSubscription(apiStores.uploadMoreImg(body), new ApiCallback<UploadImgMoreModel>() {
            @Override
            public void onSuccess(UploadImgMoreModel model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onUploadMoreSuccess(model.getData());
                } else {
                    mView.onUpLoadMoreFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onUpLoadMoreFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
