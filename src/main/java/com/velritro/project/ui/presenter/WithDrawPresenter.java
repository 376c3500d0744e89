/*
 * Loads a user's withdrawal records one page at a time, filtered by payStatus, and passes the
 * records to the attached IWithDrawView. A reply counts as success only when its status is "0" and
 * its data is non-null.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.WithDrawModel;
import com.velritro.project.ui.view.IWithDrawView;

public class WithDrawPresenter extends BasePresenter<IWithDrawView>{
    public WithDrawPresenter(IWithDrawView mView){
        attachView(mView);
    }
    /**
     * page and payStatus are forwarded to withdrawList unchanged. No paging state is kept here.
     */
    public void getDrawList(String userId,int page,String payStatus){
        addSubscription(apiStores.withdrawList(userId,page,payStatus), new ApiCallback<WithDrawModel>() {
            @Override
            public void onSuccess(WithDrawModel model) {
                // A reply with status "0" but null data goes to onWithDrawListFailed, so
                // onWithDrawListSuccess never receives null.
                if (model.getStatus().equals("0") && model.getData()!=null){
                    mView.onWithDrawListSuccess(model.getData());
                }else{
                    mView.onWithDrawListFailed();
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
