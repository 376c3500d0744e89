/*
 * Runs a paged keyword search through apiStores.drcirclesearch and passes the result to
 * IDrCircleSearchView.
 */
package com.velritro.project.v2.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.DrSearchModel;
import com.velritro.project.v2.view.IDrCircleSearchView;

public class DrCircleSearchPresenter extends BasePresenter<IDrCircleSearchView> {
    public DrCircleSearchPresenter(IDrCircleSearchView mView) {
        attachView(mView);
    }

    /**
     * Arguments are forwarded in order: page, keyword, types.
     */
    public void getCircleSearch(int page, String keyword, String types) {
        // Here types is a String, while DrCircleHomePresenter.getList takes types as an int.
        addSubscription(apiStores.drcirclesearch(page, keyword, types), new ApiCallback<DrSearchModel>() {
            @Override
            public void onSuccess(DrSearchModel model) {
                // Only status "0" with non-null data reaches onDrSearchCircleSuccess; any other
                // server reply calls onDrSearchCircleFailed.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onDrSearchCircleSuccess(model.getData());
                } else {
                    mView.onDrSearchCircleFailed();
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
