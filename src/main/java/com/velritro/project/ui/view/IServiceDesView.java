/*
 * Service-goods callbacks that IUploadServiceView also inherits; failure passes a message.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.ServiceGoodsModel;

public interface IServiceDesView {
    void onServiceGoodsSuccess(ServiceGoodsModel.DataBean data);
    void onServiceGoodsFailed(String msg);
}
