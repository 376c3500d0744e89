/*
 * Submits a DrCheckBean and tells an IDocCheckView whether the server accepted it. Status "0"
 * calls onCheckDrSuccess, and any other status passes the server message to onCheckDrFailed. A
 * transport failure produces no callback.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.bean.DrCheckBean;
import com.velritro.project.ui.view.IDocCheckView;

public class DocCheckPresenter extends BasePresenter<IDocCheckView> {

    public DocCheckPresenter(IDocCheckView view){
        attachView(view);
    }

    /**
     * The bean is sent unchanged and none of its fields are checked here, so validation falls to
     * the caller.
     */
    public void checkDrUpload(DrCheckBean bean){
        addSubscription(apiStores.checkDr(bean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")){
                    mView.onCheckDrSuccess();
                }else {
                    mView.onCheckDrFailed(model.getMessage());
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
