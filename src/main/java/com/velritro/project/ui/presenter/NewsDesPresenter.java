/*
 * Serves a news detail screen. getNewDes loads one item for an id and user_id from
 * apiStores.newsDes and reports it to an INewsDesView. addCollect and removeCollect send
 * collection changes to the apiStores addCollect and removeCollect endpoints, with the same
 * argument types as in the goods detail presenter.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.NewDesModel;
import com.velritro.project.model.bean.CollectBean;
import com.velritro.project.ui.view.INewsDesView;

public class NewsDesPresenter extends BasePresenter<INewsDesView> {
    public NewsDesPresenter(INewsDesView mView) {
        attachView(mView);
    }

    /**
     * id and user_id go to newsDes in that order.
     */
    public void getNewDes(String id, String user_id) {
        addSubscription(apiStores.newsDes(id, user_id), new ApiCallback<NewDesModel>() {
            @Override
            public void onSuccess(NewDesModel model) {
                // Status "0" with non-null data goes to onNewsDesSuccess; anything else goes to
                // onNewsDesFailed, which takes no message.
                if (model.getStatus().equals("0")&&model.getData()!=null){
                    mView.onNewsDesSuccess(model.getData());
                }else {
                    mView.onNewsDesFailed();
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
     * The CollectBean is sent to apiStores.addCollect as given.
     */
    public void addCollect(CollectBean collectBean) {
        addSubscription(apiStores.addCollect(collectBean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {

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
     * The arguments go to removeCollect in this order: collectId, userId, productId.
     */
    public void removeCollect(String collectId, String userId, String productId) {
        addSubscription(apiStores.removeCollect(collectId, userId, productId), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {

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
