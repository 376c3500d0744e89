/*
 * Callbacks for the book, for saving a withdrawal and for onWxState; the save failure passes a
 * message, and onWxState receives a code string.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.UserBookModel;

public interface IWithDrawActionView {
    void onBookSuccess(UserBookModel.DataBean data);
    void onBookFailed();

    void onWithDrawSaveSuccess();
    void onWithDrawSaveFailed(String msg);

    void onWxState(String code);
}
