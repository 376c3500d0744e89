/*
 * Two separate success/failure pairs, one for the refund and one for goods detail; each failure
 * passes a message string.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.GoodsDesModel;

/**
 * 申请退款
 */

public interface IApplyRefundView {
    void onRefundSuccess();
    void onRefundFailed(String msg);

    void onGoodsDesSuccess(GoodsDesModel.DataBean data);
    void onGoodsDesFailed(String msg);
}
