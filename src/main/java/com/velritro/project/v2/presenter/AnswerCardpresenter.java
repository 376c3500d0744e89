/*
 * Wraps one request, apiStores.examData, between showLoading and hideLoading calls on the view and
 * turns its reply into either onExamSuccess or onExamFailed.
 */
package com.velritro.project.v2.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.ExamModel;
import com.velritro.project.v2.view.IAnswerCardView;

/**
 * Presenter for the answer card screen; it loads exam data for one sub id and reports the result
 * to the attached view.
 */
public class AnswerCardpresenter extends BasePresenter<IAnswerCardView> {
    public AnswerCardpresenter(IAnswerCardView mView) {
        attachView(mView);
    }

    public void getExamData(String subId) {
        // Loading starts before the request is registered, and both onSuccess and onFailure call
        // hideLoading, so the indicator is cleared on either outcome.
        mView.showLoading();
        addSubscription(apiStores.examData(subId), new ApiCallback<ExamModel>() {
            @Override
            public void onSuccess(ExamModel model) {
                mView.hideLoading();
                // Only status "0" with non-null data counts as success; a reply with status "0"
                // but null data still goes to onExamFailed.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onExamSuccess(model.getData());
                } else {
                    mView.onExamFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.onExamFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
