/*
 * Serves two separate requests for the home screen: checking whether the app can be updated, and
 * deleting the user account by token. Both report to the same IHomeUpdateView, each through its
 * own success and failure callbacks. In both, status "0" is the only success.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CanUpdateModel;
import com.velritro.project.model.CodeModel;
import com.velritro.project.ui.view.IHomeUpdateView;

public class UpdateAppPresenter extends BasePresenter<IHomeUpdateView>{
    public UpdateAppPresenter(IHomeUpdateView mView){
        attachView(mView);
    }
    public void update(int version){
        // The installed version number is sent together with a fixed string argument. On success
        // the whole CanUpdateModel reaches the view, not only its data, and its data is not
        // checked for null here.
        addSubscription(apiStores.canUpdate(version,"haoxue"), new ApiCallback<CanUpdateModel>() {
            @Override
            public void onSuccess(CanUpdateModel model) {
                if (model.getStatus().equals("0")){
                    mView.onUpdateSuccess(model);
                }else{
                    mView.onUpdateFailed();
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
    public void delete(String token){
        addSubscription(apiStores.deleteUser(token), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                // Both branches pass the server's message on, so the view can show the text for
                // either outcome.
                if (model.getStatus().equals("0")) {
                    mView.onDeleteSuccess(model.getMessage());
                } else {
                    mView.onDeleteFailed(model.getMessage());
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
