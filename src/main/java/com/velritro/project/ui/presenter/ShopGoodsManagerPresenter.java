/*
 * Fetches per-state counts for a shop's goods and services and passes them to the attached view.
 * Both calls report success only. A status other than "0", null data or a failed request leaves
 * the view without any callback.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.ShopGoodsStateModel;
import com.velritro.project.ui.view.IGoodsManagerView;

public class ShopGoodsManagerPresenter extends BasePresenter<IGoodsManagerView> {

    public ShopGoodsManagerPresenter(IGoodsManagerView view) {
        attachView(view);
    }

    /**
     * shopId and types go to getShopGoodsCount unchanged, and the counts go to
     * onGoodsStateSuccess.
     */
    public void getGoodsStateCount(String shopId, String types) {
        addSubscription(apiStores.getShopGoodsCount(shopId, types), new ApiCallback<ShopGoodsStateModel>() {
            @Override
            public void onSuccess(ShopGoodsStateModel model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onGoodsStateSuccess(model.getData());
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
     * Sends shopId alone to getServiceStateCount. The reply uses the same model as the goods
     * count, but goes to onServiceStateSuccess.
     */
    public void getServiceStateCount(String shopId, String value) {
        addSubscription(apiStores.getServiceStateCount(shopId), new ApiCallback<ShopGoodsStateModel>() {
            @Override
            public void onSuccess(ShopGoodsStateModel model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onServiceStateSuccess(model.getData());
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
