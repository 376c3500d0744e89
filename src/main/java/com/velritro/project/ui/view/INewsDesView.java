/*
 * Success passes one NewDesModel.DataBean, as in ITopicDesView; failure passes nothing.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.NewDesModel;

public interface INewsDesView {
    void onNewsDesSuccess(NewDesModel.DataBean data);
    void onNewsDesFailed();
}
