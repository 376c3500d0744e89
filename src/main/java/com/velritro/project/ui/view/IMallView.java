/*
 * Success passes one MallModel.DataBean; failure passes no detail.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.MallModel;

public interface IMallView {
    void onMallSuccess(MallModel.DataBean data);
    void onMallFailed();
}
