package com.velritro.project.ui.view;

import com.velritro.project.model.GoodsDesModel;

/**
 * 商品详情
 */

public interface IGoodsDesView {
    void onGoodsDesSuccess(GoodsDesModel.DataBean data);
    void onGoodsDesFailed(String msg);

    /**
     * Adding to the cart passes no data on success, and both failures report a message string.
     */
    void onAddCartSuccess();
    void onAddCartFailed(String msg);
    /**
     * Collecting or uncollecting was refused or failed; the view has already shown the new state.
     */
    void onCollectFailed(String msg);
}
