/*
 * Callbacks for the service list and for uploading a service; the list's failure is named
 * onGoodsListFailed and passes no detail, while the upload failure passes a message.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.ServiceProductModel;

import java.util.List;

public interface IServiceManagerView {
    void onServiceListSuccess(List<ServiceProductModel.DataBean> list);
    void onGoodsListFailed();

    void onUploadServiceSuccess();
    void onUploadServiceFailed(String msg);
}
