package com.velritro.project.v2.view;

import com.velritro.project.model.UserInfoModel;

/**
 * Health profile save and load; the load failure carries no message.
 */
public interface IHealthView {
    void onSaveUserInfoSuccess();
    void onSaveUserInfoFailed(String msg);

    void onStateSuccess(UserInfoModel model);
    void onStateFailed();
}
