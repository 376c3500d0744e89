package com.velritro.project.v2.view;

import com.velritro.project.model.BKDModel;

import java.util.List;

/**
 * Knowledge-point video list results; failure carries no message.
 */
public interface IBKDView {
    void onBkdSuccess(List<BKDModel.DataBean> list);
    void onBkdFailed();
}
