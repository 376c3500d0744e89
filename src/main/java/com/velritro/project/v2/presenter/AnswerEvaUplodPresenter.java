/*
 * Posts a finished book evaluation from a QuestionBankUserFinishBean through apiStores.submitBook;
 * the view is attached at construction, but upload calls none of its methods.
 */
package com.velritro.project.v2.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.bean.QuestionBankUserFinishBean;
import com.velritro.project.v2.view.IAnswerEvaUploadView;

public class AnswerEvaUplodPresenter extends BasePresenter<IAnswerEvaUploadView> {
    public AnswerEvaUplodPresenter(IAnswerEvaUploadView mView) {
        attachView(mView);
    }

    /**
     * Reads user id, total time, getTotalbank, getTruebank and sub id from the bean in that order,
     * which is the order submitBook takes them.
     */
    public void upload(QuestionBankUserFinishBean bean) {
        // 书籍测评上传
        addSubscription(apiStores.submitBook(bean.getUserId(), bean.getTotalTime(), bean.getTotalbank(), bean.getTruebank(), bean.getSubId()), new ApiCallback() {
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

}
