/*
 * Loads a user's account book for the attached view and reports either the data or a plain
 * failure.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.UserBookModel;
import com.velritro.project.ui.view.IShopIncomeView;

public class ShopIncomePresenter extends BasePresenter<IShopIncomeView> {
    public ShopIncomePresenter(IShopIncomeView view) {
        attachView(view);
    }

    /**
     * userId is handed to userBook unchanged.
     */
    public void getUserBook(String userId) {
        addSubscription(apiStores.userBook(userId), new ApiCallback<UserBookModel>() {
            @Override
            public void onSuccess(UserBookModel model) {
                // Success needs status "0" and non-null data, and either check failing reaches
                // onBookFailed. A failed request reaches no callback, since onFailure is empty.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onBookSuccess(model.getData());
                }else {
                    mView.onBookFailed();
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
