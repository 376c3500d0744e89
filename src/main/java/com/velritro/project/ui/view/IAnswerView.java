/*
 * Success delivers a list of AnswerModel.DataBean; failure passes no message or detail.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.AnswerModel;

import java.util.List;

public interface IAnswerView {
    void onAnswerContentSuccess(List<AnswerModel.DataBean> list);
    void onAnswerContentFailed();
}
