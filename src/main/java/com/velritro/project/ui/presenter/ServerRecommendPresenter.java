/*
 * Requests recommended services for the attached view and reports one result for each reply
 * received.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.ServerRecommendModel;
import com.velritro.project.ui.view.IServerView;

public class ServerRecommendPresenter extends BasePresenter<IServerView> {

    public ServerRecommendPresenter(IServerView view) {
        attachView(view);
    }

   /**
    * address goes to loadChineseRecommend unchanged. The result reaches the view through the
    * CRecommend callbacks.
    */
   public void getServerData(String address) {
       addSubscription(apiStores.loadChineseRecommend(address), new ApiCallback<ServerRecommendModel>() {
           @Override
           public void onSuccess(ServerRecommendModel model) {
               // Success needs both status "0" and non-null data. A bad status or missing data
               // ends in onCRecommendFailed, which carries no message. A failed request ends in
               // neither callback.
               if (model.getStatus().equals("0") && model.getData() != null) {
                   mView.onCRecommendSuccess(model.getData());
               } else {
                   mView.onCRecommendFailed();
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
