/*
 * Backs a service editing screen. It uploads one or several images, saves a service, loads the
 * list of shop types, and fetches one service's detail. Each method subscribes through
 * addSubscription and routes its reply to a matching pair of IUploadServiceView callbacks, with
 * status "0" as success. Each onFailure here calls the same failure callback as a refused reply,
 * so a network error and a rejection look alike to the view, apart from the message text where one
 * is passed.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.ServiceGoodsModel;
import com.velritro.project.model.UploadImgModel;
import com.velritro.project.model.UploadImgMoreModel;
import com.velritro.project.model.bean.ShopTypeBean;
import com.velritro.project.model.bean.UpdateServiceBean;
import com.velritro.project.ui.view.IUploadServiceView;

import java.util.List;

import okhttp3.MultipartBody;

public class UploadServicePresenter extends BasePresenter<IUploadServiceView> {
    public UploadServicePresenter(IUploadServiceView mView){
        attachView(mView);
    }
    /**
     * A single image is sent as one multipart part. On status "0" the data goes to the view
     * without a null check.
     */
    public void uploadImg(MultipartBody.Part file){
        addSubscription(apiStores.uploadImg(file), new ApiCallback<UploadImgModel>() {
            @Override
            public void onSuccess(UploadImgModel model) {
                if (model.getStatus().equals("0")){
                    mView.onUpLoadSuccess(model.getData());
                }else{
                    mView.onUpLoadFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onUpLoadFailed();
            }

            @Override
            public void onFinish() {
            }
        });
    }
    /**
     * Failures here use onUpLoadMoreFailed rather than onUpLoadFailed, so the view can tell a
     * failed batch from a failed single upload.
     */
    public void uploadMore(List<MultipartBody.Part> parts){
        addSubscription(apiStores.uploadMoreImg(parts), new ApiCallback<UploadImgMoreModel>() {
            @Override
            public void onSuccess(UploadImgMoreModel model) {
                if (model.getStatus().equals("0") && model.getData()!=null){
                    mView.onUploadMoreSuccess(model.getData());
                }else{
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
    /**
     * The bean goes to saveShopService. Both failure paths reach onUploadServiceFailed with text:
     * the server's message when the reply is refused, and the callback's msg when the request
     * itself fails.
     */
    public void uploadService(UpdateServiceBean serviceBean){
        addSubscription(apiStores.saveShopService(serviceBean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")){
                    mView.onUploadServiceSuccess();
                }else{
                    mView.onUploadServiceFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onUploadServiceFailed(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }
    /**
     * The request has no parameters. Its reply is read as a ShopTypeBean, and on status "0" the
     * data goes to the view without a null check.
     */
    public void getShopType(){
        addSubscription(apiStores.getShopType(), new ApiCallback<ShopTypeBean>() {
            @Override
            public void onSuccess(ShopTypeBean model) {
                if (model.getStatus().equals("0")){
                    mView.onShopTypeSuccess(model.getData());
                }else{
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
     * Success needs status "0" and non-null data. A reply with status "0" and null data still
     * reaches onServiceGoodsFailed, carrying the reply's message.
     */
    public void getServiceDes(String serviceId){
        addSubscription(apiStores.serviceGoods(serviceId), new ApiCallback<ServiceGoodsModel>() {
            @Override
            public void onSuccess(ServiceGoodsModel model) {
                if (model.getStatus().equals("0") && model.getData()!=null){
                    mView.onServiceGoodsSuccess(model.getData());
                }else {
                    mView.onServiceGoodsFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onServiceGoodsFailed(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
