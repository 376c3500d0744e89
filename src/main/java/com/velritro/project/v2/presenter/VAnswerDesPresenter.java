/*
 * Loads a question's details and one page of its replies for an IVAnswerDesView. Each method
 * passes its arguments to one apiStores call and registers it through addSubscription. On a
 * response it checks the status string: "0" hands model.getData() to the matching success method,
 * and any other status calls the failed method. Transport failures and finish events are ignored
 * here, so the view hears nothing when the request itself fails.
 */
package com.velritro.project.v2.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.IssureDesModel;
import com.velritro.project.model.ReplyModel;
import com.velritro.project.v2.view.IVAnswerDesView;

public class VAnswerDesPresenter extends BasePresenter<IVAnswerDesView> {

    public VAnswerDesPresenter(IVAnswerDesView mView) {
        attachView(mView);
    }


    public void getAskDes(String id) {
        addSubscription(apiStores.issureDes(id), new ApiCallback<IssureDesModel>() {
            @Override
            public void onSuccess(IssureDesModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onVAnswerDesSuccess(model.getData());
                } else {
                    mView.onVAnswerDesFailed();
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
     * The page number is forwarded to replyList as given, with no bounds check here.
     */
    public void getReplyContent(String userId, String askId, int page) {
        addSubscription(apiStores.replyList(userId, askId, page), new ApiCallback<ReplyModel>() {
            @Override
            public void onSuccess(ReplyModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onReplyContentSuccess(model.getData());
                } else {
                    mView.onReplyContentFailed();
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
