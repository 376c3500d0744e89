/*
 * Fetches answer content with a map built by the caller through apiStores.drPatientAnswer and
 * reports it to an IAnswerView.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.AnswerModel;
import com.velritro.project.ui.view.IAnswerView;

import java.util.Map;

public class MyAnswerPresenter extends BasePresenter<IAnswerView> {
    public MyAnswerPresenter(IAnswerView mView) {
        attachView(mView);
    }

    public void getData(Map<String, String> maps) {
        addSubscription(apiStores.drPatientAnswer(maps), new ApiCallback<AnswerModel>() {
            @Override
            public void onSuccess(AnswerModel model) {
                // Both conditions must hold for onAnswerContentSuccess; a "0" status with null
                // data is treated as a failure.
                if (model.getStatus().equals("0")&&model.getData()!=null){
                    mView.onAnswerContentSuccess(model.getData());
                }else {
                    mView.onAnswerContentFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Transport failures share onAnswerContentFailed, so the view sees one failure
                // path with no message.
                mView.onAnswerContentFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
