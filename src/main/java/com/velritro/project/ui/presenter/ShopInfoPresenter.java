/*
 * Requests one shop's information by its user id and reports the reply to the IShopInfoView
 * attached in the constructor. The whole ShopInfoModel goes to the view, but only when the reply
 * passes both checks below; any other reply goes to onShopInfoFailed.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.ShopInfoModel;
import com.velritro.project.ui.view.IShopInfoView;

public class ShopInfoPresenter extends BasePresenter<IShopInfoView>{
    public ShopInfoPresenter(IShopInfoView mView) {
        attachView(mView);
    }
    public void getShopInfoContent(String shopUserId) {
        addSubscription(apiStores.getShopInfo(shopUserId),new ApiCallback<ShopInfoModel>() {
            @Override
            public void onSuccess(ShopInfoModel model) {
                // Success needs status "0" and a count above zero. A reply with status "0" and
                // count 0 therefore still reaches onShopInfoFailed, so onShopInfoSuccess never
                // receives an empty shop.
                if (model.getStatus().equals("0") && model.getCount()>0){
                    mView.onShopInfoSuccess(model);
                }else{
                    mView.onShopInfoFailed();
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
