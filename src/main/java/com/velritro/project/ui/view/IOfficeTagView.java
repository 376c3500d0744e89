package com.velritro.project.ui.view;

import com.velritro.project.model.DoctorOfficeModel;
import com.velritro.project.model.DrTagModel;

import java.util.List;

public interface IOfficeTagView {
    void onOfficeTagSuccess(List<DoctorOfficeModel.DataBean> list);
    void onOfficeTagFailed();

    /**
     * The position comes back with each tag list, so the implementer knows where the result
     * belongs.
     */
    void onDrTagSuccess(int position, List<DrTagModel.DataBean> list);
    void onDrTagFailed(String msg);
}
