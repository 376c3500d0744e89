package com.velritro.project.ui.view;

import com.velritro.project.model.CartModel;

import java.util.List;

/**
 * Cart list results; both callbacks echo the isload flag back.
 */
public interface ICartView {
    void onCartSuccess(List<CartModel.DataBean> list, boolean isload);
    void onCartFailed(String msg, boolean isload);
}
