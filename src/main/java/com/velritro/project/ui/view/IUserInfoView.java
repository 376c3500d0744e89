package com.velritro.project.ui.view;

import com.velritro.project.model.UserInfoModel;

/**
 * Avatar upload, profile save and profile load; the load failure carries no message.
 */
public interface IUserInfoView {
    void onUIUpLoadImgSuccess(String url);
    void onUIUpLoadImgFailed(String msg);

    void onSaveUserInfoSuccess();
    void onSaveUserInfoFailed(String msg);

    void onStateSuccess(UserInfoModel model);
    void onStateFailed();
}
