/*
 * Success passes a single DorDesModel.DataBean; failure passes no detail.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.DorDesModel;

public interface IDorDesView {
    void onDorDesSuccess(DorDesModel.DataBean data);
    void onDorDesFailed();
}
