/*
 * Book success passes one UserBookModel.DataBean, as it does in IWithDrawActionView.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.UserBookModel;

public interface IShopIncomeView {
    void onBookSuccess(UserBookModel.DataBean data);
    void onBookFailed();
}
