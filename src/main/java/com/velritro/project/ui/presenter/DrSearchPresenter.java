/*
 * Runs two searches for an ISearchDrView. getDorList calls the dorList endpoint and receives a
 * DorListModel, the same as the list presenter. getDorAllList calls apiStores.drAllSearch and
 * receives a DrSearchAllModel. Both take a map built by the caller and report through separate
 * success and failure callbacks on the same view.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.DorListModel;
import com.velritro.project.model.DrSearchAllModel;
import com.velritro.project.ui.view.ISearchDrView;

import java.util.Map;

public class DrSearchPresenter extends BasePresenter<ISearchDrView> {
    public DrSearchPresenter(ISearchDrView mView) {
        attachView(mView);
    }

    /**
     * Results arrive through onDorListSuccess or onDorListFailed, which keeps them apart from the
     * combined search callbacks below.
     */
    public void getDorList(Map<String, String> maps) {
        addSubscription(apiStores.dorList(maps), new ApiCallback<DorListModel>() {
            @Override
            public void onSuccess(DorListModel model) {
                if (model.getStatus().equals("0")&&model.getData()!=null){
                    mView.onDorListSuccess(model.getData());
                }else {
                    mView.onDorListFailed();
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
     * Success needs status "0" and non-null data; any other response reaches onDrSearchAllFailed,
     * which is given no message.
     */
    public void getDorAllList(Map<String, String> maps) {
        addSubscription(apiStores.drAllSearch(maps), new ApiCallback<DrSearchAllModel>() {
            @Override
            public void onSuccess(DrSearchAllModel model) {
                if (model.getStatus().equals("0")&&model.getData()!=null){
                    mView.onDrSearchAllSuccess(model.getData());
                }else {
                    mView.onDrSearchAllFailed();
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
