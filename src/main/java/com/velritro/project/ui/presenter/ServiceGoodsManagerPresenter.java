/*
 * Lists service products and sends service updates for the attached view. The list call reports
 * failure through onGoodsListFailed. The update call reports through the upload-service callbacks.
 * In both methods onFailure is empty, so only replies that arrive reach the view.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.ServiceProductModel;
import com.velritro.project.model.bean.UpdateServiceBean;
import com.velritro.project.ui.view.IServiceManagerView;

import java.util.Map;

public class ServiceGoodsManagerPresenter extends BasePresenter<IServiceManagerView> {

    public ServiceGoodsManagerPresenter(IServiceManagerView view) {
        attachView(view);
    }

    /**
     * options become the query as given. Success needs status "0" and non-null data; either check
     * failing leads to onGoodsListFailed.
     */
    public void getServiceList(Map<String, String> options) {
        addSubscription(apiStores.getServiceList(options), new ApiCallback<ServiceProductModel>() {
            @Override
            public void onSuccess(ServiceProductModel model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onServiceListSuccess(model.getData());
                } else {
                    mView.onGoodsListFailed();
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Sends the bean through updateService, so the fields the caller sets decide what changes. The
     * result arrives as onUploadServiceSuccess, or as onUploadServiceFailed with the server
     * message.
     */
    public void deleteService(UpdateServiceBean serviceBean) {
        addSubscription(apiStores.updateService(serviceBean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onUploadServiceSuccess();
                } else {
                    mView.onUploadServiceFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
