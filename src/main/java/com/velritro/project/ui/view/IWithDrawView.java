/*
 * Success delivers a list of WithDrawModel.DataBean; failure passes no detail.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.WithDrawModel;

import java.util.List;

public interface IWithDrawView {
    void onWithDrawListSuccess(List<WithDrawModel.DataBean> list);
    void onWithDrawListFailed();
}
