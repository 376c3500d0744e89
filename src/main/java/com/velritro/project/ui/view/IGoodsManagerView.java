/*
 * Goods state and service state both arrive as ShopGoodsStateModel.DataBean, and no failure
 * callback is declared.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.ShopGoodsStateModel;

public interface IGoodsManagerView {
    void onGoodsStateSuccess(ShopGoodsStateModel.DataBean data);

    void onServiceStateSuccess(ShopGoodsStateModel.DataBean data);
}
