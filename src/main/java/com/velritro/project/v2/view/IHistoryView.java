package com.velritro.project.v2.view;

import com.velritro.project.model.HistoryModel;

import java.util.List;

/**
 * Browsing history results; failure carries no message.
 */
public interface IHistoryView {
    void onHistorySuccess(List<HistoryModel.DataBean> list);
    void onHistoryFailed();
}
