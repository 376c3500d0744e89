package com.velritro.project.v2.view;

import com.velritro.project.model.DrSearchModel;

/**
 * Doctor circle search results; failure carries no message.
 */
public interface IDrCircleSearchView {
    void onDrSearchCircleSuccess(DrSearchModel.DataBean data);
    void onDrSearchCircleFailed();
}
