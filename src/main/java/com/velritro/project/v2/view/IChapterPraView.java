/*
 * Callbacks for chapter practice: the question-bank subject list and the practice report, each
 * with a failure that carries no message.
 */
package com.velritro.project.v2.view;

import com.velritro.project.model.QBReportModel;
import com.velritro.project.model.QuestionCateModel;

import java.util.List;

/**
 * Chapter practice categories and the practice report.
 */
public interface IChapterPraView {
    void onExamRootSuccess(List<QuestionCateModel.DataBean> list);
    void onExamRootFailed();

    void onReportSuccess(QBReportModel.DataBean data);
    void onReportFailed();
}
