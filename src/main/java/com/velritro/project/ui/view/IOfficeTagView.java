package com.velritro.project.ui.view;

import com.velritro.project.model.DoctorOfficeModel;
import com.velritro.project.model.DrTagModel;

import java.util.List;

public interface IOfficeTagView {
    void onOfficeTagSuccess(List<DoctorOfficeModel.DataBean> list);
    void onOfficeTagFailed();

    /**
     * The tag type asked for comes back with each tag list, so the implementer knows which tags
     * to keep.
     */
    void onDrTagSuccess(int types, List<DrTagModel.DataBean> list);
    void onDrTagFailed(String msg);
}
