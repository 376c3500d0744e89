/*
 * Adds office-tag list callbacks to those inherited from ITagOfficeNewView; the failure callback
 * passes nothing.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.DoctorOfficeModel;

import java.util.List;

public interface IAskHomeView extends ITagOfficeNewView {
    void onOfficeTagSuccess(List<DoctorOfficeModel.DataBean> list);
    void onOfficeTagFailed();
}
