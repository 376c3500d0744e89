package com.velritro.project.ui.view;

import com.velritro.project.model.GoodsListModel;

public interface IGoodsDataView {
    /**
     * Upload success returns the row's position as a string, and list success returns one data bean.
     */
    void onGoodsUplaodSuccess(String locate);
    void onGoodsUploadFailed(String msg);

    void onGoodsListSuccess(GoodsListModel.DataBean data);
    void onGoodsListFailed();
}
