package com.velritro.project.v2.view;

import com.velritro.project.base.BaseView;
import com.velritro.project.model.ExamModel;

/**
 * Exam data for the answer card, with the BaseView loading callbacks around the request.
 */
public interface IAnswerCardView extends BaseView {
    void onExamSuccess(ExamModel.DataBean data);
    void onExamFailed();
}
