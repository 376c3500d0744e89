/*
 * Adds a password-update success and failure pair to the callbacks inherited from ICodeView; the
 * failure passes a message.
 */
package com.velritro.project.ui.view;

public interface IUpdateView extends ICodeView {
    void onUpdatePwSuccess();
    void onUpdatePwFailed(String msg);
}
