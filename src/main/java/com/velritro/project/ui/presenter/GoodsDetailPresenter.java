/*
 * Drives a goods detail screen. getGoodsDes loads one item for a goodsId and userId, addCart posts
 * an AddCarrtBean, and addCollect and removeCollect add or remove a collection entry. Every
 * request here also handles transport failures, passing the onFailure message to the same failed
 * callback used for a rejected status. The two collection calls share onCollectFailed and report
 * only failures; a successful add or remove gives the view no callback.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.GoodsDesModel;
import com.velritro.project.model.bean.AddCarrtBean;
import com.velritro.project.model.bean.CollectBean;
import com.velritro.project.ui.view.IGoodsDesView;

public class GoodsDetailPresenter extends BasePresenter<IGoodsDesView> {
    public GoodsDetailPresenter(IGoodsDesView mView) {
        attachView(mView);
    }

    public void getGoodsDes(String goodsId, String userId) {
        addSubscription(apiStores.getGoodsDes(goodsId, userId), new ApiCallback<GoodsDesModel>() {
            @Override
            public void onSuccess(GoodsDesModel model) {
                if (model.getStatus().equals("0")&&model.getData()!=null){
                    mView.onGoodsDesSuccess(model.getData());
                }else {
                    // A rejected status, or status "0" with null data, both pass the server
                    // message to onGoodsDesFailed.
                    mView.onGoodsDesFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                // Transport failures use the same onGoodsDesFailed callback, with the message
                // supplied by ApiCallback instead of the model.
                mView.onGoodsDesFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void addCart(AddCarrtBean bean) {
        addSubscription(apiStores.addCart(bean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")){
                    mView.onAddCartSuccess();
                }else {
                    mView.onAddCartFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onAddCartFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void addCollect(CollectBean collectBean) {
        addSubscription(apiStores.addCollect(collectBean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                // Only a status other than "0" triggers a callback; status "0" produces no call to
                // the view.
                if (!model.getStatus().equals("0")) {
                    mView.onCollectFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onCollectFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * The arguments go to removeCollect in this order: collectId, userId, productId.
     */
    public void removeCollect(String collectId, String userId, String productId) {
        // Failures from the server status and from the transport both go to onCollectFailed, the
        // same callback addCollect uses, so the callback alone does not tell the view which
        // operation failed.
        addSubscription(apiStores.removeCollect(collectId, userId, productId), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (!model.getStatus().equals("0")) {
                    mView.onCollectFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onCollectFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
