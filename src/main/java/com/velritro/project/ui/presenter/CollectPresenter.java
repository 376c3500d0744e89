/*
 * Loads a user's collected items with a caller-built query map and reports them to an
 * ICollectView, passing isload back unchanged. Status "0" with non-null data goes to
 * onCollectSuccess, and otherwise the server message goes to onCollectFailed. A transport failure
 * produces no callback.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CollectModel;
import com.velritro.project.ui.view.ICollectView;

import java.util.Map;

public class CollectPresenter extends BasePresenter<ICollectView> {

    public CollectPresenter(ICollectView view){
        attachView(view);
    }

    /**
     * The map is forwarded to myCollect unchanged, so every query parameter comes from the caller.
     */
    public void getCollectData(Map<String,String> map,boolean isload){
        addSubscription(apiStores.myCollect(map), new ApiCallback<CollectModel>() {
            @Override
            public void onSuccess(CollectModel model) {
                if(model.getStatus().equals("0") && model.getData()!=null){
                    mView.onCollectSuccess(model.getData(),isload);
                }else {
                    mView.onCollectFailed(model.getMessage(),isload);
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
