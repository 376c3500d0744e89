/*
 * Fetches the detail of one topic for a given topic id and user id, and passes only the data part
 * of the reply to the attached ITopicDesView. Status "0" with non-null data is the only success
 * path.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.NewDesModel;
import com.velritro.project.ui.view.ITopicDesView;

public class TopicDesPresenter extends BasePresenter<ITopicDesView>{
    public TopicDesPresenter(ITopicDesView mView){
        attachView(mView);
    }
    public void getTopicDes(String topicId,String userId){
        addSubscription(apiStores.newsDes(topicId,userId), new ApiCallback<NewDesModel>() {
            @Override
            public void onSuccess(NewDesModel model) {
                // The && makes the null check run only after the status passes. Status "0" with
                // null data still goes to onNewsDesFailed, so onNewsDesSuccess never gets null.
                if (model.getStatus().equals("0") && model.getData()!=null){
                    mView.onNewsDesSuccess(model.getData());
                }else{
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
}
