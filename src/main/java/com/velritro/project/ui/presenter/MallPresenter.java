/*
 * Loads the mall page data with apiStores.getMallData, which takes no parameters, and reports it
 * to an IMallView, logging each branch under the MallPresenter tag.
 */
package com.velritro.project.ui.presenter;

import android.util.Log;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.MallModel;
import com.velritro.project.ui.view.IMallView;

public class MallPresenter extends BasePresenter<IMallView> {

    private static final String TAG = "MallPresenter";

    public MallPresenter(IMallView mView) {
        attachView(mView);
    }

    public void getMallData() {
        addSubscription(apiStores.getMallData(), new ApiCallback<MallModel>() {
            @Override
            public void onSuccess(MallModel model) {
                // The status is logged before it is compared, so it appears in the log for every
                // response that reaches onSuccess.
                Log.e(TAG, "onMallSuccess: "+model.getStatus());
                if (model.getStatus().equals("0")&&model.getData()!=null){
                    Log.e(TAG, "onMallSuccess: ");
                    mView.onMallSuccess(model.getData());
                }else {
                    Log.e(TAG, "onMallFailed: ");
                    mView.onMallFailed();
                }

            }

            @Override
            public void onFailure(String msg) {
                // Transport failures and rejected responses both end in onMallFailed, which takes
                // no message.
                mView.onMallFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
