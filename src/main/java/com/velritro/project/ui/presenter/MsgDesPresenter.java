/*
 * Loads one page of messages of a given type for a user through apiStores.msgDes and reports it to
 * an IMsgDesView.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.MsgListModel;
import com.velritro.project.ui.view.IMsgDesView;

public class MsgDesPresenter extends BasePresenter<IMsgDesView> {
    public MsgDesPresenter(IMsgDesView mView) {
        attachView(mView);
    }

    public void getMsgList(String userId, String type, int page) {
        // userId, type and page are passed to msgDes in that order.
        addSubscription(apiStores.msgDes(userId, type, page), new ApiCallback<MsgListModel>() {
            @Override
            public void onSuccess(MsgListModel model) {
                if (model.getStatus().equals("0")&&model.getData()!=null){
                    mView.onMsgListSuccess(model.getData());
                }else {
                    mView.onMsgListFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Transport failures and rejected responses both reach onMsgListFailed, which
                // receives no message.
                mView.onMsgListFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
