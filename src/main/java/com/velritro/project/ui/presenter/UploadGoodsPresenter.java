/*
 * Backs a goods editing screen. It loads an existing item's detail, uploads several images in one
 * request, and saves either a new item or changes to an existing one. Each method subscribes its
 * own API call through addSubscription and routes a status "0" reply to a success callback on the
 * attached IUploadGoodsView. saveGoods and updateGoods share onSaveGoodsSuccess and
 * onSaveGoodsFailed, so those callbacks alone do not say which of the two requests finished.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.GoodsDesModel;
import com.velritro.project.model.UploadImgMoreModel;
import com.velritro.project.model.bean.UploadGoodsBean;
import com.velritro.project.ui.view.IUploadGoodsView;

import java.util.List;

import okhttp3.MultipartBody;

public class UploadGoodsPresenter  extends BasePresenter<IUploadGoodsView>{
    public UploadGoodsPresenter(IUploadGoodsView mView) {
        attachView(mView);
    }
    public void saveGoods(UploadGoodsBean goodsBean){
        // saveShopGoods sends the whole bean. On refusal the server's message goes to
        // onSaveGoodsFailed, so the view can show why the save was rejected.
        addSubscription(apiStores.saveShopGoods(goodsBean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")){
                    mView.onSaveGoodsSuccess();
                }else{
                    mView.onSaveGoodsFailed(model.getMessage());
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
     * All image parts travel in one multi-image request. A refused reply, or one with null data,
     * is reported through onOsUpLoadImgFailed, which takes no message.
     */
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
            }

            @Override
            public void onFinish() {
            }
        });
    }
    public void getGoodsDes(String userId,String goodsId){
        // The API call takes goodsId before userId, the reverse of this method's own parameter
        // order, so a change here must keep that mapping.
        addSubscription(apiStores.getGoodsDes(goodsId,userId), new ApiCallback<GoodsDesModel>() {
            @Override
            public void onSuccess(GoodsDesModel model) {
                if (model.getStatus().equals("0") && model.getData()!= null){
                    mView.onGoodsDesSuccess(model.getData());
                }else{
                    // On a reply with status "0" but null data, this callback still receives the
                    // reply's message.
                    mView.onGoodsDesFailed(model.getMessage());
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
     * Follows saveGoods step for step, except that it calls updateShopGoods.
     */
    public void updateGoods(UploadGoodsBean goodsBean){
        addSubscription(apiStores.updateShopGoods(goodsBean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")){
                    mView.onSaveGoodsSuccess();
                }else{
                    mView.onSaveGoodsFailed(model.getMessage());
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
