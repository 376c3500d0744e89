/*
 * Loads one page of the topic square list and passes its data to the attached ITopicSqureView. The
 * page number goes to topicSquare as given. Nothing here remembers pages, so the caller must track
 * which page to ask for next.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.TopicSqureModel;
import com.velritro.project.ui.view.ITopicSqureView;

public class TopicSqurePresenter extends BasePresenter<ITopicSqureView>{
    public TopicSqurePresenter(ITopicSqureView mView){
        attachView(mView);
    }
    public void getTopSqureData(int page){
        addSubscription(apiStores.topicSquare(page), new ApiCallback<TopicSqureModel>() {
            @Override
            public void onSuccess(TopicSqureModel model) {
                // A reply with status "0" but null data is treated as a failure, which keeps null
                // away from onSqureSuccess.
                if (model.getStatus().equals("0") && model.getData()!= null){
                    mView.onSqureSuccess(model.getData());
                }else{
                    mView.onSqureFailed();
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
