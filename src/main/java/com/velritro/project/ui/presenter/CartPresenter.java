/*
 * Loads one page of a user's cart and gives an ICartView either the data or the server message.
 * isload is passed back untouched. Status "0" with non-null data counts as success. A transport
 * failure produces no callback.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CartModel;
import com.velritro.project.ui.view.ICartView;

public class CartPresenter extends BasePresenter<ICartView> {

    public CartPresenter(ICartView view){
        attachView(view);
    }

    /**
     * page goes straight to getCart; the presenter keeps no page counter, so the caller tracks
     * which page to ask for next.
     */
    public void getCart(String userId,int page,boolean isload){
        addSubscription(apiStores.getCart(userId,page), new ApiCallback<CartModel>() {
            @Override
            public void onSuccess(CartModel model) {
                if (model.getStatus().equals("0") && model.getData()!=null){
                    mView.onCartSuccess(model.getData(),isload);
                }else {
                    mView.onCartFailed(model.getMessage(),isload);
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
