/*
 * List callbacks that ISearchDrView also inherits; failure passes no detail.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.DorListModel;

import java.util.List;

public interface IDorListView {
    void onDorListSuccess(List<DorListModel.DataBean> list);
    void onDorListFailed();
}
