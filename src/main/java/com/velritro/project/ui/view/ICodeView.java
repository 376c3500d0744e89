package com.velritro.project.ui.view;

/**
 * Verification-code results; failure carries the server message.
 */
public interface ICodeView {
    void onCodeSuccess();
    void onCodeFailed(String msg);
}
