/*
 * Backs the chapter practice screen with two independent requests: chapter data fetched with a
 * caller-built parameter map through apiStores.examRoot, and a per-user report through
 * apiStores.singlerrank. Each result goes to a matching success or failed callback on
 * IChapterPraView, and the two calls share no state.
 */
package com.velritro.project.v2.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.QBReportModel;
import com.velritro.project.model.QuestionCateModel;
import com.velritro.project.v2.view.IChapterPraView;

import java.util.Map;

public class ChapterPracticePresenter extends BasePresenter<IChapterPraView> {
    public ChapterPracticePresenter(IChapterPraView mView) {
        attachView(mView);
    }


    /**
     * The map is passed to examRoot unchanged, so the caller chooses every query key and value.
     */
    public void getChapterData(Map<String, String> params) {
        addSubscription(apiStores.examRoot(params), new ApiCallback<QuestionCateModel>() {
            @Override
            public void onSuccess(QuestionCateModel model) {
                // Needs status "0" and non-null data; a rejected reply and a transport failure
                // both end in onExamRootFailed.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onExamRootSuccess(model.getData());
                } else {
                    mView.onExamRootFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onExamRootFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * Fetches the report for one user id.
     */
    public void getReport(String userId) {
        addSubscription(apiStores.singlerrank(userId), new ApiCallback<QBReportModel>() {
            @Override
            public void onSuccess(QBReportModel model) {

                // Unlike getChapterData, only the status is checked here, so onReportSuccess may
                // receive null data.
                if (model.getStatus().equals("0")) {
                    mView.onReportSuccess(model.getData());
                } else {
                    mView.onReportFailed();
                }
            }


            @Override
            public void onFailure(String msg) {
                mView.onReportFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
