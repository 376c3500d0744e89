package com.velritro.project.v2.view;

/**
 * WeChat account binding; failure carries the server message.
 */
public interface IWXView {
    void onBindSuccess();
    void onBindFailed(String msg);
}
