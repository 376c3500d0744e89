/*
 * Loads the message home data for a user from apiStores.msgHome and reports it to an IMsgView.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.MsgModel;
import com.velritro.project.ui.view.IMsgView;

public class MsgPresenter extends BasePresenter<IMsgView> {
    public MsgPresenter(IMsgView mView) {
        attachView(mView);
    }

    public void getMsgList(String user_id){
        addSubscription(apiStores.msgHome(user_id), new ApiCallback<MsgModel>() {
            @Override
            public void onSuccess(MsgModel model) {
                // Status "0" with non-null data goes to onMsgSuccess; any other status, or null
                // data, goes to onMsgFailed.
                if (model.getStatus().equals("0")&&model.getData()!=null){
                    mView.onMsgSuccess(model.getData());
                }else {
                    mView.onMsgFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Transport failures use the same onMsgFailed callback, and msg is not passed on.
                mView.onMsgFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
