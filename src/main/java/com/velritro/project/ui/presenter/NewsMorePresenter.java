/*
 * Loads further news entries from apiStores.newsList for a page, type name and content type, and
 * reports them to an INewsMoreView.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.NewsMoreModel;
import com.velritro.project.ui.view.INewsMoreView;

public class NewsMorePresenter extends BasePresenter<INewsMoreView> {
    public NewsMorePresenter(INewsMoreView mView) {
        attachView(mView);
    }

    /**
     * page, typename and contentType are sent in that order, followed by the fixed value "haoxue".
     */
    public void getNewsMore(int page, String typename, String contentType) {
        addSubscription(apiStores.newsList(page, typename, contentType, "haoxue"), new ApiCallback<NewsMoreModel>() {
            @Override
            public void onSuccess(NewsMoreModel model) {
                // Success needs status "0" and non-null data; any other response, including "0"
                // with null data, goes to onNewsMoreFailed, which takes no message.
                if (model.getStatus().equals("0")&&model.getData()!=null){
                    mView.onNewsMoreSuccess(model.getData());
                }else {
                    mView.onNewsMoreFailed();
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
