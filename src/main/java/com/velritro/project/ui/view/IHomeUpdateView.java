package com.velritro.project.ui.view;

import com.velritro.project.model.CanUpdateModel;

/**
 * The update check gets the whole model; delete reports success or failure with the server's message.
 */
public interface IHomeUpdateView {
    /**
     * 检查更新数据
     */
    void onUpdateSuccess(CanUpdateModel model);
    void onUpdateFailed();

    void onDeleteSuccess(String msg);

    void onDeleteFailed(String msg);
}
