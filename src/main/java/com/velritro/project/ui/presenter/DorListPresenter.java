/*
 * Sends a map of query parameters to apiStores.dorList and reports the resulting list to the
 * IDorListView attached in the constructor.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.DorListModel;
import com.velritro.project.ui.view.IDorListView;

import java.util.Map;

public class DorListPresenter extends BasePresenter<IDorListView> {
    public DorListPresenter(IDorListView mView) {
        attachView(mView);
    }

    /**
     * The caller builds every request parameter; this method adds none of its own.
     */
    public void getDorList(Map<String, String> maps) {
        addSubscription(apiStores.dorList(maps), new ApiCallback<DorListModel>() {
            @Override
            public void onSuccess(DorListModel model) {
                // && short-circuits, so getData is read only when the status equals "0"; a "0"
                // with null data still goes to onDorListFailed.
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
}
