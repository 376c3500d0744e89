/*
 * Loads one page of a user's history through apiStores.getHistory and reports it to IHistoryView.
 */
package com.velritro.project.v2.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.HistoryModel;
import com.velritro.project.v2.view.IHistoryView;

public class HistoryPresenter extends BasePresenter<IHistoryView> {
    public HistoryPresenter(IHistoryView mView) {
        attachView(mView);
    }

    /**
     * No page counter is kept here, so the caller supplies the page number on every call.
     */
    public void getHistory(String userId, int page) {
        addSubscription(apiStores.getHistory(userId, page), new ApiCallback<HistoryModel>() {
            @Override
            public void onSuccess(HistoryModel model) {
                // Status "0" with non-null data calls onHistorySuccess; any other server reply
                // calls onHistoryFailed.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onHistorySuccess(model.getData());
                } else {
                    mView.onHistoryFailed();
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
