/*
 * Loads goods listings and submits goods updates for an IGoodsDataView. getGoodsList sends a map
 * built by the caller to apiStores.getGoods. deleteDrug sends an UploadGoodsBean to
 * apiStores.updateShopGoods and, on success, hands back the locate string it was given, so the
 * view gets back the value it passed in.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.GoodsListModel;
import com.velritro.project.model.bean.UploadGoodsBean;
import com.velritro.project.ui.view.IGoodsDataView;

import java.util.Map;

public class GoodsDataPresenter extends BasePresenter<IGoodsDataView> {
    public GoodsDataPresenter(IGoodsDataView mView) {
        attachView(mView);
    }

    public void getGoodsList(Map<String, String> maps) {
        addSubscription(apiStores.getGoods(maps), new ApiCallback<GoodsListModel>() {
            @Override
            public void onSuccess(GoodsListModel model) {
                if (model.getStatus().equals("0")&&model.getData()!=null){
                    mView.onGoodsListSuccess(model.getData());
                }else {
                    mView.onGoodsListFailed();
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
     * locate is not sent with the request; the callback captures it and returns it only through
     * onGoodsUplaodSuccess.
     */
    public void deleteDrug(UploadGoodsBean bean, String locate) {
        addSubscription(apiStores.updateShopGoods(bean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                // A CodeModel has no data to check here, so the status alone decides the outcome;
                // a status other than "0" passes the server message to onGoodsUploadFailed.
                if (model.getStatus().equals("0")){
                    mView.onGoodsUplaodSuccess(locate);
                }else {
                    mView.onGoodsUploadFailed(model.getMessage());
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
