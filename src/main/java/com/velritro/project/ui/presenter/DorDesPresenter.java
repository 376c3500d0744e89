/*
 * Fetches detail data for a docId and page through apiStores.drDes and passes the outcome to the
 * IDorDesView attached in the constructor. The view must be attached first, because every callback
 * reaches the view through mView.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.DorDesModel;
import com.velritro.project.ui.view.IDorDesView;

public class DorDesPresenter extends BasePresenter<IDorDesView> {
    public DorDesPresenter(IDorDesView mView) {
        attachView(mView);
    }

    public void getDorDes(String docId, int page) {
        addSubscription(apiStores.drDes(docId, page), new ApiCallback<DorDesModel>() {
            @Override
            public void onSuccess(DorDesModel model) {
                // Status "0" with non-null data goes to onDorDesSuccess; any other status, or "0"
                // without data, goes to onDorDesFailed.
                if (model.getStatus().equals("0")&&model.getData()!=null){
                    mView.onDorDesSuccess(model.getData());
                }else {
                    mView.onDorDesFailed();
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
