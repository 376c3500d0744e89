/*
 * Drives one screen through five requests: loading AnswerDesModel data, posting a reply, loading
 * the drTag list, submitting an evaluation and closing the item. Results go to an IAskDesView.
 * Status "0" leads to the view's success callbacks and other statuses to its failure callbacks. A
 * transport failure reaches the view in none of the methods. commentdr ignores its response
 * entirely.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.AnswerDesModel;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.DrTagModel;
import com.velritro.project.model.bean.CloseWzBean;
import com.velritro.project.model.bean.EvaluateDrBean;
import com.velritro.project.model.bean.ReplyContentBean;
import com.velritro.project.ui.view.IAskDesView;

import java.util.Map;

public class AskDesPresenter extends BasePresenter<IAskDesView> {

    public AskDesPresenter(IAskDesView view){
        attachView(view);
    }

    /**
     * The query map is forwarded unchanged, so the caller chooses all its keys. The failure
     * callback receives no message, even when the server sent one.
     */
    public void getAskDes(Map<String,String> queryMap){
        addSubscription(apiStores.ansDes(queryMap), new ApiCallback<AnswerDesModel>() {
            @Override
            public void onSuccess(AnswerDesModel model) {
                if (model.getStatus().equals("0") && model.getData()!=null){
                    mView.onAskDesSuccess(model.getData());
                }else {
                    mView.onAskDesailed();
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
     * A non-"0" status passes the server message to onReplayFailed; status "0" needs no payload.
     */
    public void reply(ReplyContentBean bean){
        addSubscription(apiStores.replyContent(bean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")){
                    mView.onReplySuccess();
                }else {
                    mView.onReplayFailed(model.getMessage());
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
     * name and doctorId are not sent. They are only handed back with the tag list, so the view can pair
     * the result with its caller.
     */
    public void getZc(String name,String doctorId){
        addSubscription(apiStores.drTag(), new ApiCallback<DrTagModel>() {
            @Override
            public void onSuccess(DrTagModel model) {
                if(model.getStatus().equals("0") && model.getData()!=null){
                    // Success requires both status "0" and non-null data before the list is handed
                    // back with name and doctorId.
                    mView.onDrTagSuccess(name,doctorId,model.getData());
                }else {
                    mView.onDrTagFailed(model.getMessage());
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
     * Uses a raw ApiCallback, and every callback ignores its input, so the evaluation's result
     * never reaches the view.
     */
    public void commentdr(EvaluateDrBean bean){
        addSubscription(apiStores.evaluateDr(bean), new ApiCallback() {
            @Override
            public void onSuccess(Object model) {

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
     * Status "0" calls onCloseSuccess. Any other status passes the server message to
     * onCloseFailed.
     */
    public void close(CloseWzBean bean){
        addSubscription(apiStores.closeWz(bean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")){
                    mView.onCloseSuccess();
                }else {
                    mView.onCloseFailed(model.getMessage());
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
