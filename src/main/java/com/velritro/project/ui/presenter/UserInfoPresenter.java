/*
 * Backs a user profile editing screen. It loads the user's current info, uploads an image, and
 * saves the edited info, reporting each result to the attached IUserInfoView. Failures of the
 * upload and the save carry text: the server's message on refusal, or the callback's msg on a
 * network failure. Failures of the info load carry no text.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.UploadImgModel;
import com.velritro.project.model.UserInfoModel;
import com.velritro.project.model.bean.UserInfoBean;
import com.velritro.project.ui.view.IUserInfoView;

import okhttp3.MultipartBody;

public class UserInfoPresenter extends BasePresenter<IUserInfoView> {
    public UserInfoPresenter(IUserInfoView mView) {
        attachView(mView);
    }
    /**
     * On status "0" the image data goes to onUIUpLoadImgSuccess without a null check.
     */
    public void uploadImg(MultipartBody.Part file){
        addSubscription(apiStores.uploadImg(file), new ApiCallback<UploadImgModel>() {
            @Override
            public void onSuccess(UploadImgModel model) {
                if (model.getStatus().equals("0")){
                    mView.onUIUpLoadImgSuccess(model.getData());
                }else{
                    mView.onUIUpLoadImgFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onUIUpLoadImgFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
    /**
     * updateUserInfo sends the whole bean. Status "0" is the only success, and
     * onSaveUserInfoSuccess receives nothing back from the reply.
     */
    public void uploadUserInfo(UserInfoBean infoBean){
        addSubscription(apiStores.updateUserInfo(infoBean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")){
                    mView.onSaveUserInfoSuccess();
                }else{
                    mView.onSaveUserInfoFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onSaveUserInfoFailed(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }
    /**
     * Makes the same request as UserStatePresenter.getUserInitInfo. It passes the whole
     * UserInfoModel on success, but here onStateFailed takes no message in either failure path.
     */
    public void getUserInitInfo(String usId){
        addSubscription(apiStores.getUserInfo(usId), new ApiCallback<UserInfoModel>() {
            @Override
            public void onSuccess(UserInfoModel model) {
                if (model.getStatus().equals("0") && model.getData()!= null){
                    mView.onStateSuccess(model);
                }else{
                    mView.onStateFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onStateFailed();
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
