package com.velritro.project.v2.view;

import com.velritro.project.model.DoctorOfficeModel;
import com.velritro.project.model.DrTagModel;

import java.util.List;

/**
 * Job publishing, plus the office and title tag lists used by the form.
 */
public interface IPublishJobView {
    void onPublishSuccess();
    void onPublishFailed(String msg);

    void onOfficeTagSuccess(List<DoctorOfficeModel.DataBean> list);
    void onOfficeTagFailed();

    void onDrTagSuccess(List<DrTagModel.DataBean> list);
    void onDrTagFailed(String msg);
}
