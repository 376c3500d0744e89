/*
 * Success passes one ServerRecommendModel.DataBean; failure passes no detail.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.ServerRecommendModel;

public interface IServerView {
    void onCRecommendSuccess(ServerRecommendModel.DataBean data);
    void onCRecommendFailed();
}
