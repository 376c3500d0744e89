/*
 * Success pairs a DorHomeModel.DataBean with an int position; IAskHomeView also inherits these
 * callbacks.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.DorHomeModel;

public interface ITagOfficeNewView {
    void onDorHomeDataSuccess(DorHomeModel.DataBean model, int position);
    void onDorHomeDataFailed();
}
