/*
 * Success carries no data; only the failure passes a message string.
 */
package com.velritro.project.ui.view;

public interface IDocCheckView {
    void onCheckDrSuccess();
    void onCheckDrFailed(String msg);
}
