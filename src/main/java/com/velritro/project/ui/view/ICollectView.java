package com.velritro.project.ui.view;

import com.velritro.project.model.CollectModel;

import java.util.List;

/**
 * Collection list results; both callbacks echo the isload flag back.
 */
public interface ICollectView {
    void onCollectSuccess(List<CollectModel.DataBean> list, boolean isload);
    void onCollectFailed(String msg, boolean isload);
}
