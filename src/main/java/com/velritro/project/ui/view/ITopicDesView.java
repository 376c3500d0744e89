/*
 * Success passes one NewDesModel.DataBean, as in INewsDesView; failure passes nothing.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.NewDesModel;

public interface ITopicDesView {
    void onNewsDesSuccess(NewDesModel.DataBean data);
    void onNewsDesFailed();
}
