package com.velritro.project.ui.view;

import com.velritro.project.model.PayModel;

/**
 * Payment submission; failure carries no message.
 */
public interface IPayView {
    void onPayActionSuccess(PayModel.DataBean bean);
    void onPayActionFailed();
}
