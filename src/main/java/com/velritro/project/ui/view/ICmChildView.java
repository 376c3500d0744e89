/*
 * Success delivers a list of CmShopListModel.DataBean; failure passes no detail.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.CmShopListModel;

import java.util.List;

public interface ICmChildView {
    void onCmShopListSuccess(List<CmShopListModel.DataBean> list);
    void onCmShopListFailed();
}
