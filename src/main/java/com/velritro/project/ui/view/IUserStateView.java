/*
 * Success passes the whole UserInfoModel; failure passes a message string.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.UserInfoModel;

public interface IUserStateView {
    void onStateSuccess(UserInfoModel model);
    void onStateFailed(String msg);
}
