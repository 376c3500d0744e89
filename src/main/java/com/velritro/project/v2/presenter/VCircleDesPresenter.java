/*
 * Drives a circle post's detail screen by loading replies, posting a reply, liking the post and
 * liking a reply, each as one apiStores request registered through addSubscription. For replies,
 * submit and the post like, status "0" calls the view's success method and any other status calls
 * its failed method. Submit and like also pass the server message on failure. Unlike
 * VAnswerDesPresenter, a transport failure here also reaches the view, through
 * onReplyContentFailed, or through onSubmitFailed and onZanFailed with the failure text.
 */
package com.velritro.project.v2.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.ReplyModel;
import com.velritro.project.model.bean.VReplyAddBean;
import com.velritro.project.model.bean.ZanBean;
import com.velritro.project.v2.view.IVCircleDesView;

public class VCircleDesPresenter extends BasePresenter<IVCircleDesView> {
    public VCircleDesPresenter(IVCircleDesView mView) {
        attachView(mView);
    }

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

            // A request failure is reported the same way as a non-"0" status, so the view cannot
            // tell the two apart.
            @Override
            public void onFailure(String msg) {
                mView.onReplyContentFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * The bean is sent as the caller built it, and this method reads none of its fields.
     */
    public void submitContent(VReplyAddBean vReplyAddBean) {
        addSubscription(apiStores.vReplyAdd(vReplyAddBean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onSubmitSuccess();
                } else {
                    mView.onSubmitFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onSubmitFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Takes a prepared ZanBean, whereas zanReply takes the id and user id as separate strings.
     */
    public void zanAsk(ZanBean zanBean) {
        addSubscription(apiStores.zanAskReply(zanBean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onZanSuccess();
                } else {
                    mView.onZanFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onZanFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Sends the like request for a single reply, but every callback is empty, so the view receives
     * no signal from this request.
     */
    public void zanReply(String id, String userId) {
        addSubscription(apiStores.zanReply(id, userId), new ApiCallback<CodeModel>() {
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
